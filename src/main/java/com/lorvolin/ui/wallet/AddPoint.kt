/*
 * Lets the user add points to a wallet by paying through a UPI app and then reporting the payment
 * to the server. The amount is typed or picked from preset amounts, checked against the deposit
 * limits min and max in checkValidation, and passed to payUsingUpi. The payment library then calls
 * onTransactionCompleted, which passes the approval reference to callApis on success. The server
 * reply arrives in onSuccess. The amount sent to the server is read again from the input field at
 * that moment, not carried over from the payment request.
 */
package com.lorvolin.ui.wallet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.adapter.AddPointFixAmountAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityAddFundBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.AddPointResponse
import com.lorvolin.utils.MyApplication
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import retrofit2.Response

class AddPoint : CustomActivity(), IApiCallback, PaymentStatusListener {
    lateinit var binding: ActivityAddFundBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    var outer: Button? = null
    var payment = PaymentApp.ALL
    /**
     * Deposit limits in points, both 0 until init loads them from shared preferences;
     * checkValidation and its error text read them.
     */
    var min: Int? = 0
    var max: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init looks up the app bar views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fund)
        init()

        mainTitle?.text = getString(R.string.add_point)
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        try {

            // If either stored value fails to parse as an integer, the catch sets both limits to
            // 500 and 100000, even when the first one parsed.
            min = MyApplication.getSharedPrefString("MIN_DEPOSIT").toInt()
            max = MyApplication.getSharedPrefString("MAX_DEPOSIT").toInt()
        } catch (e: Exception) {
            min = 500
            max = 100000
        }
        setAmountRV()
    }
    /**
     * Each preset amount is a tappable item; a tap only copies its string into the amount field,
     * e.g. position 2 writes "2000", and the value is still checked on submit.
     */
    private fun setAmountRV() {
        val item = ArrayList<String>()
        item.add("500")
        item.add("1000")
        item.add("2000")
        item.add("5000")
        item.add("10000")
        val adapter = AddPointFixAmountAdapter(item, this, object : AddPointFixAmountAdapter.OnClickListener {
            override fun onClick(position: Int) {
                binding.point.setText(item[position])
            }

        })
        binding.fixAmountRV.adapter = adapter
    }
    override fun onStart() {
        super.onStart()
        // The !! requires init to have found the back view in the app bar, or onStart throws.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
        setTouchNClick(binding.outer.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        } else if (v ==binding.outer) {
            // This link opens in whatever app handles ACTION_VIEW, skipping validation and the UPI
            // flow.
            openUrl("https://pay.example/@merchant?amount=bd6mwPoVV2sRePhB8DGUcw%3D%3D")
        } else if (v == binding.submit) {
            checkValidation()
        }
    }


    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        }


    }

    private fun checkValidation() {
        // The emptiness test comes first so the && short-circuits before parseInt sees an empty
        // string. The range is inclusive: with the fallback limits, 500 and 100000 pass and 499
        // gets the range error.
        if (binding.point.text.toString().trim { it <= ' ' }.length > 0
            && Integer.parseInt(binding.point.text.toString().trim { it <= ' ' })>=min!!
            && Integer.parseInt(binding.point.text.toString().trim { it <= ' ' })<=max!!) {
                payUsingUpi(
                    binding.point.text.toString().trim { it <= ' ' },
                    MyApplication.getSharedPrefString("UPI_ID"),
                    MyApplication.getSharedPrefString("HOLDER_NAME"),
                    ""
                )
        } else if (binding.point.text.toString().trim { it <= ' ' }.length <= 0) {
            binding.point.setError("please enter points")
        } else {
            binding.point.setError("please enter points between $min to $max")
        }
    }


    /**
     * The transaction id is "TID" plus the current millisecond time, and the reference id appends
     * a second reading of the clock after an underscore. The amount gets ".00" appended, so "500"
     * is sent as "500.00". A null UPI id or holder name makes !! throw, and the catch shows the
     * exception text as a toast.
     */
    private fun payUsingUpi(amount: String, upiId: String?, name: String?, note: String) {

        try {
            val tid = "TID" + System.currentTimeMillis()
            val transRefID = tid + "_" + System.currentTimeMillis()
            val easyUpiPayment = EasyUpiPayment.Builder(this)
                .with(PaymentApp.ALL)
                .setPayeeVpa(upiId!!)
                .setPayeeName(name!!)
                .setTransactionId(tid)
                .setTransactionRefId(transRefID)
                .setPayeeMerchantCode("")
                .setDescription("Add point")
                .setAmount("$amount.00")
                .build()

            easyUpiPayment.startPayment()
            easyUpiPayment.setPaymentStatusListener(this)

        } catch (e: Exception) {
            showToast(e.toString())
        }

    }

    /**
     * Sends the stored phone number, the trimmed field amount and the transaction detail string.
     * The spinner started here is stopped in onSuccess or onFailure.
     */
    private fun callApis(data: String) {

        val params = HashMap<String, String>()
        params["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        params["amount"] = binding.point.text.toString().trim { it <= ' ' }
        params["trans_detail"] = data


        MyApplication.spinnerStart(this)
        if (ApiCall.getInstance() != null) {
            ApiCall.getInstance()!!.addFund(params, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Only the "AddPoint" reply is handled. The server message is shown either way, and the
        // screen closes only when success is "1".
        if (type == "AddPoint") {
            val response = data as Response<AddPointResponse>
            if (response.isSuccessful) {
                val res = response.body()!!
                showToast(res.msg)
                if (res.success == "1") finish()
            }
        }

    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
    }

    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        // Transaction Completed
        Log.d("", "Complete\n$transactionDetails")

        // Only SUCCESS reaches the server, carrying the UPI approval reference. FAILURE and
        // SUBMITTED just show a toast, and any other status is ignored.
        when (transactionDetails.transactionStatus) {
            TransactionStatus.SUCCESS -> callApis(transactionDetails.approvalRefNo.toString())
            TransactionStatus.FAILURE -> showToast("Transaction failed")
            TransactionStatus.SUBMITTED -> showToast("Transaction submitted")
            else -> {}
        }

    }


    override fun onTransactionCancelled() {
        showToast("Payment cancel by user!")
    }

}
