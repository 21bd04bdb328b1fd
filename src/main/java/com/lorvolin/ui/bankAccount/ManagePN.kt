/*
 * Edits a single payment number in the user's profile. onCreate reads the "type" extra, titles the
 * screen from it and requests the profile, and the "GetProfile" reply fills the field with the
 * matching number. Submit sends the trimmed number through updateProfile under a key chosen by the
 * same type. The "UpdateProfile" reply shows its message and closes the screen on success "1".
 */
package com.lorvolin.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityManagePaymentNumberBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.response.UpdateProfileResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

/**
 * Edits one payment number of the profile: the "type" extra is 1 Paytm, 2 Google Pay, 3 PhonePe.
 */
class ManagePN : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityManagePaymentNumberBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Stays 1, Paytm, until onCreate reads the extra, which also defaults to 1.
     */
    private var numberType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_payment_number)
        numberType = intent.getIntExtra("type", 1)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Type 2 gives "Google Pay Number"; a type outside 1 to 3 throws when indexing this array.
        mainTitle?.text = arrayOf("Paytm", "Google Pay", "PhonePe")[numberType - 1] + " Number"
        val map = HashMap<String, String>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        MyApplication.spinnerStart(this)
        // The field is filled once the "GetProfile" reply arrives.
        ApiCall.getInstance()?.getProfile(map, this)
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        } else if (v == binding.submit) {
            val number = binding.number.text.toString().trim()
            // Only emptiness is checked, not the format of the number.
            if (number.isNotEmpty()) {
                val map = HashMap<String, String>()
                map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
                // The keys sign-up sends these numbers under.
                map[arrayOf("paytm", "gpay", "ppay")[numberType - 1]] = number
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.updateProfile(map, this)
            } else {
                binding.number.error = "please enter number"
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetProfile" -> {
                val response = data as Response<GetProfileResponse>
                if (response.isSuccessful && response.body()?.success == "1") {
                    val profile = response.body()!!.data
                    // The keys read here (paytm, googlepay, phonepay) differ from the keys sent on
                    // update; any type other than 1 or 2 reads phonepay.
                    binding.number.setText(
                        when (numberType) { 1 -> profile.paytm; 2 -> profile.googlepay; else -> profile.phonepay }
                    )
                }
            }
            "UpdateProfile" -> {
                val response = data as Response<UpdateProfileResponse>
                if (response.isSuccessful) {
                    response.body()?.let {
                        showToast(it.msg)
                        // Closes only on "1"; otherwise the toast shows and the entry stays for
                        // another try.
                        if (it.success == "1") finish()
                    }
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
