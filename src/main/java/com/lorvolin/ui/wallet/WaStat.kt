/*
 * Lists the user's wallet statement between two dates, starting with the current month up to
 * today. init writes the default range into the date views, and onCreate immediately calls
 * apiCall, so one walletHistory request goes out before any tap. Tapping either date view opens a
 * picker that overwrites that view's text. Tapping submit sends the current texts again. A
 * successful reply refills items and setRV attaches a new adapter over them, while a failure only
 * stops the spinner and shows a toast.
 */
package com.lorvolin.ui.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.adapter.WalletStatementAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityWalletStatementBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.WalletHistoryResponse
import com.lorvolin.utils.MyApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Response

class WaStat : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityWalletStatementBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Overwritten by each new picker; only the most recent dialog is referenced.
     */
    var datepicker: DatePickerDialog? = null
    private var items = ArrayList<WalletHistoryResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_statement)
        init()
        mainTitle?.text = getString(R.string.wa_statement)
        apiCall()

    }


    private fun init() {

        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // The format yields year and month plus a hyphen, and 01 is appended to give the first day
        // of this month as yyyy-MM-dd.
        binding.startDate.text =
            SimpleDateFormat(
                "yyyy-MM-",
                Locale.getDefault()
            ).format(Date()) + "01"
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart, so it repeats each time the activity returns to the
        // foreground; back!! needs init to have found the back view first.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)

        binding.startDate.setOnClickListener {

            // The dialog is seeded with today's date regardless of the text already in the view.
            val cldr: Calendar = Calendar.getInstance()

            val day: Int = cldr.get(Calendar.DAY_OF_MONTH)
            val month: Int = cldr.get(Calendar.MONTH)
            val year: Int = cldr.get(Calendar.YEAR)
            // The picker supplies a zero-based month, which Calendar.set also takes, so the month
            // index 11 formats as 12.
            datepicker = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->

                val calander: Calendar = Calendar.getInstance()
                // Zeroing the time first clears the milliseconds that set(year, month, day, 0, 0,
                // 0) does not touch, leaving an exact midnight.
                calander.timeInMillis = 0L
                calander.set(year, monthOfYear, dayOfMonth, 0, 0, 0)

                val SelectedDate: Date = calander.time

                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                binding.startDate.text = dateFormat.format(SelectedDate)
            }, year, month, day)
            datepicker!!.show()
        }


        binding.endDate.setOnClickListener {

            val cldr: Calendar = Calendar.getInstance()

            val day: Int = cldr.get(Calendar.DAY_OF_MONTH)
            val month: Int = cldr.get(Calendar.MONTH)
            val year: Int = cldr.get(Calendar.YEAR)
            // Same flow as the start date, but the result is written to endDate.
            datepicker = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->

                val calander: Calendar = Calendar.getInstance()
                calander.timeInMillis = 0L
                calander.set(year, monthOfYear, dayOfMonth, 0, 0, 0)

                val SelectedDate: Date = calander.time

                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                binding.endDate.text = dateFormat.format(SelectedDate)
            }, year, month, day)
            datepicker!!.show()
        }

    }

    private fun apiCall() {

        val params: HashMap<String, String> = HashMap()

        // The request carries the stored phone number and both date texts as shown on screen,
        // keyed date1 and date2.
        params["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        params["date1"] = binding.startDate.text.toString()
        params["date2"] = binding.endDate.text.toString()

        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.walletHistory(params, this)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> {
                finish()
            }
            binding.submit -> {
                apiCall()
            }


        }


    }

    override fun onSuccess(type: String, data: Any?) {

        MyApplication.spinnerStop()

        // Only a reply tagged WalletHistory is processed. A successful status with a null body
        // would throw at the !! below.
        if (type == "WalletHistory") {
            val response = data as Response<WalletHistoryResponse>

            if (response.isSuccessful) {
                val walletHistoryResponse = response.body()!!
                // Clearing before the copy makes each response replace the previous rows rather
                // than append to them.
                items.clear()
                for (i in 0 until walletHistoryResponse.result.size) {
                    items.add(walletHistoryResponse.result[i])
                }
                setRV()
            }

        }

    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")

    }

    private fun setRV() {

        val walletStatementAdapter = WalletStatementAdapter(items, this)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = walletStatementAdapter

    }

}
