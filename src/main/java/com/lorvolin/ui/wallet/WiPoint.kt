/*
 * Lets the user pick a payment method, ask to withdraw points, and see past withdrawal requests in
 * a list. onCreate reads the stored phone number, hides the three payment radio buttons and asks
 * for the profile. The profile reply then reveals a button for each method that has details.
 * onStart reloads the history and wires the back, submit and radio controls. Every network reply
 * arrives in onSuccess or onFailure, where onSuccess picks its branch by the type string and both
 * stop the loading spinner first.
 */
package com.lorvolin.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.adapter.WithdrawRequestAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityWithdrawFundBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.response.WithdrawRequestResponse
import com.lorvolin.response.WithdrawHistoryResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

/**
 * Screen for requesting a points withdrawal and listing past withdrawal requests.
 */
class WiPoint : CustomActivity(), IApiCallback {
  private var back: ImageView? = null
  private var mainTitle: TextView? = null
  var phone = ""
  lateinit var binding: ActivityWithdrawFundBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_fund)
    init()
    // Runs after init, since mainTitle is still null until the app bar lookup there.
    mainTitle?.text = getString(R.string.w_points)
    getProfile()
  }

  private fun init() {
    phone = MyApplication.getSharedPrefString("phone_number")
    back = binding.appBar.findViewById(R.id.back)
    mainTitle = binding.appBar.findViewById(R.id.title)
    // These stay hidden until the profile reply shows which payment methods have details.
    binding.phonePay.visibility=View.GONE
    binding.paytm.visibility=View.GONE
    binding.googlePay.visibility=View.GONE
  }

  override fun onStart() {
    super.onStart()
    // Sits in onStart, so the history is fetched again each time the screen comes back to the
    // foreground.
    apiCall()
    setTouchNClick(back!!.id)
    setTouchNClick(binding.submit.id)
    binding.radio.setOnCheckedChangeListener { group, checkedId ->
      val selectedId = group.checkedRadioButtonId
      if (selectedId == binding.phonePay.id) {
        remark = binding.phonePay.text.toString()
      } else if (selectedId == binding.paytm.id) {
        remark = binding.paytm.text.toString()
      } else if (selectedId == binding.googlePay.id) {
        remark = binding.googlePay.text.toString()
      }
    }
  }

  private fun getProfile() { //get details
    val hashMap = HashMap<String, String>()
    hashMap["phone_number"] = phone
    ApiCall.getInstance()?.getProfile(
      hashMap, this
    )
  }

  private fun apiCall() {
    MyApplication.spinnerStart(this)
    ApiCall.getInstance()?.getWithdrawRequest(phone, this)
  }

  var items = ArrayList<WithdrawHistoryResponse.Result>()

  override fun onClick(v: View) {
    super.onClick(v)
    when (v) {
      back -> {
        finish()
      }
      binding.submit->{
        checkValidation()
      }
    }
  }

  /**
   * Holds the label of the chosen payment method; it stays empty until a radio button is picked,
   * and while empty it blocks submission.
   */
  var remark = ""
  private fun checkValidation() {
    // Blank or whitespace-only points set an error on the field and send nothing.
    if (binding.point.text.toString().trim().isNotEmpty()) {
      if (remark.isNotEmpty()) {
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        hashMap["amount"] = binding.point.text.toString().trim()
        // For a chosen label L and an entry of " abc ", the remark sent is "L\nUpi Id/Number :
        // abc".
        hashMap["remark"] = "$remark\nUpi Id/Number : ${binding.remark.text.toString().trim()}"
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.withdrawRequest(hashMap, this)
      } else{
        showToast("Please select any one payment method")
      }
    } else {
      binding.point.error = "Please enter points"
    }
  }

  override fun onSuccess(type: String, data: Any?) {
    // Stops the spinner for every reply type, including GetProfile, which started none.
    MyApplication.spinnerStop()
    when (type) {
      "WithdrawHistory" -> {
        data as Response<WithdrawHistoryResponse>
        // An unsuccessful history reply leaves the list and the RecyclerView as they were.
        if (data.isSuccessful) {
          val dataList = data.body()!!.result
          items.clear()
          for (i in 0 until dataList.size) {
            items.add(dataList[i])
          }
          setRV()
        }
      }
      "WithdrawRequest" -> {
        data as Response<WithdrawRequestResponse>
        if (data.isSuccessful) {
          showToast(data.body()!!.msg)
          // The server message is shown either way; only success "1" reloads the history so the
          // new request appears.
          if (data.body()?.success == "1") {
            apiCall()
          }
        } else {
          showToast(data.message())
        }
      }
      "GetProfile" -> {
        data as Response<GetProfileResponse>
        if (data.isSuccessful) {
          if (data.body()!!.success == "1") {
            setLayout(data.body()!!)
          } else{
            showToast(data.body()!!.data.msg)
          }
        }
      }
    }
  }

  /**
   * When all three fields are empty, the notice stays visible and no button appears, so submit can
   * only show the select-a-method toast.
   */
  private fun setLayout(body: GetProfileResponse) {
    if (body.data.phonepay.isNotEmpty()){
      binding.notice.visibility=View.GONE
      binding.phonePay.visibility=View.VISIBLE
    }
    if (body.data.paytm.isNotEmpty()){
      binding.notice.visibility=View.GONE
      binding.paytm.visibility=View.VISIBLE
    }
    if (body.data.googlepay.isNotEmpty()){
      binding.notice.visibility=View.GONE
      binding.googlePay.visibility=View.VISIBLE
    }
  }

  override fun onFailure(data: Any?) {
    MyApplication.spinnerStop()
    showToast("Something went wrong please try again later!")
    Log.d("Failure", "$data")
  }

  private fun setRV() {
    // A fresh adapter and layout manager are attached on every call.
    val adapter = WithdrawRequestAdapter(items, this)
    binding.recyclerView.layoutManager =
      LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.recyclerView.adapter = adapter
  }
}
