/*
 * Lets the user send points to another user, identified by a mobile number. onStart registers the
 * back and submit views, and a submit tap runs checkValidation, which sends a fundTransfer request
 * with this activity as the callback. onSuccess or onFailure then stops the spinner that was
 * started before the request and reports the outcome.
 */
package com.lorvolin.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityTransferPointBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.PointTransferResponse
import com.lorvolin.utils.MyApplication
import java.util.HashMap
import retrofit2.Response

class TnsPoint : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityTransferPointBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_point)
        init()
        mainTitle?.text = getString(R.string.tns_points)

    }


    private fun init() {
        back = binding.appBar.findViewById(R.id.back)

        mainTitle = binding.appBar.findViewById(R.id.title)


    }

    override fun onStart() {
        super.onStart()
        // back!! depends on init() having found a view with id back inside the app bar; without it
        // this line throws.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)


    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> {
                finish()
            }

            binding.submit -> {
                checkValidation()
            }


        }

    }

    /**
     * The receiver is checked first, so a blank receiver shows only its own error even when the
     * points field is also invalid.
     */
    private fun checkValidation() {

        val receiver = binding.userMobile.text.toString().trim()
        val point = binding.point.text.toString().trim()

        if (receiver.isNotEmpty()) {

            // After trimming, points are rejected only when blank or exactly "0"; any other text
            // is sent unchanged as amount.
            if (point.isNotEmpty() && point != "0") {

                val params: HashMap<String, String> = HashMap()

                // The sender comes from the phone_number value in shared preferences, not from the
                // screen.
                params["sender"] = MyApplication.getSharedPrefString("phone_number")
                params["receiver"] = receiver
                params["amount"] = point

                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.fundTransfer(params, this)

            } else {
                binding.point.error = "Please enter valid points"
            }


        } else {
            binding.userMobile.error = "Please enter receiver mobile number"

        }


    }

    override fun onSuccess(type: String, data: Any?) {

        MyApplication.spinnerStop()

        // Only the FundTransfer tag is handled. The server msg appears only when the status is
        // successful and both body and msg are non-null; otherwise nothing is shown.
        if (type == "FundTransfer") {

            val response = data as Response<PointTransferResponse>

            if (response.isSuccessful) {

                response.body()?.let {

                    it.msg?.let { it1 -> showSnackBar(it1) }

                }

            }

        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
