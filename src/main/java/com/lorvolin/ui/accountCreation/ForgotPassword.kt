/*
 * Drives a two-step password reset screen. The first submit checks that the mobile, new password
 * and confirmation are filled and that the passwords match, then asks an SMS endpoint for a
 * one-time code. The second submit compares the typed code with the one that came back and, on a
 * match, posts the phone number and new password to the reset call. The status field picks which
 * step submit runs, and onSuccess moves it from "send_otp" to "verify_otp" only after a "Success"
 * reply. Both network calls report through the IApiCallback methods, and each of those first stops
 * the spinner started before the call.
 */
package com.lorvolin.ui.accountCreation

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityForgotPasswordBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.ChangePasswordResponse
import com.lorvolin.response.LoginResponse
import com.lorvolin.response.SendOtpResponse
import com.lorvolin.utils.MyApplication
import com.google.android.material.textfield.TextInputEditText
import retrofit2.Response

class ForgotPassword : CustomActivity(), IApiCallback{

    lateinit var binding : ActivityForgotPasswordBinding
    var mobile : TextInputEditText? = null
    var otp : TextInputEditText? = null
    var password : TextInputEditText? = null
    var confirmPassword : TextInputEditText? = null
    var loginResponse : LoginResponse? = null
    /**
     * Holds the code from the send-OTP reply; it stays empty until that reply reports "Success",
     * and matchOtp compares against it.
     */
    var otpCode = ""
    /**
     * Step selector read by onClick. Only onSuccess changes it and nothing sets it back, so once
     * it reads "verify_otp" every later submit goes to matchOtp.
     */
    var status = "send_otp"

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        init()
    }

    // method to init all variables
    private fun init(){
        mobile = binding.mobile
        otp = binding.otp
        password = binding.password
        confirmPassword = binding.confirmPassword
        loginResponse = MyApplication.getLoginData(this)
        // The code field starts hidden and is shown only after the code request succeeds.
        otp?.visibility = View.GONE
    }

    // method is called when layout is visible to user
    override fun onStart() {
        super.onStart()

        // Runs on every start, so the stored phone number is written back into the field whenever
        // login data has one.
        val phoneNumber = loginResponse?.data?.phone_number
        if (phoneNumber != null)
            mobile?.setText(phoneNumber.toEditable())

        setTouchNClick(binding.submit.id)
    }

    // method used to convert string to editable
    private fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

    // method to handle click events of views
    override fun onClick(v : View) {
        super.onClick(v)

        if (v == binding.submit){
            if (status == "send_otp")
                // Fields are checked in the order mobile, new password, confirmation, and only the
                // first empty one gets an error.
                fieldValidationCheck()
            else {
                matchOtp()
            }
        }
    }

    // method to validate input fields
    private fun fieldValidationCheck(){
        val mob = mobile?.text.toString().trim()
        if (mob.isNotEmpty()){
            val newPass = password?.text.toString().trim()
            if (newPass.isNotEmpty()) {
                val conPass = confirmPassword?.text.toString().trim()
                if (conPass.isNotEmpty()) {
                    // Compares the trimmed values, so "abc " and "abc" count as a match.
                    if (password?.text.toString().trim() == confirmPassword?.text.toString().trim())
                        sendOtp()
                    else
                        showToast("password mismatch")
                } else
                    confirmPassword?.error = "Please enter confirm password"
            } else
                password?.error = "Please enter new password"
        } else
            mobile?.error = "Please enter mobile number"
    }

    // api to send otp to given mobile number
    private fun sendOtp(){
        // Uses the untrimmed mobile text, unlike the reset request, which trims it.
        val url = "${com.lorvolin.network.RestClient.OTP_BASE_URL}${getString(R.string.otp_app_key)}/SMS/${mobile?.text.toString()}/AUTOGEN2"
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.sendOtp(url, this)
    }

    // method to check whether otp is correct or not
    private fun matchOtp(){
        // Exact string comparison on the untrimmed input, so a stray space makes a correct code
        // fail.
        if (otp?.text.toString() == otpCode)
            callForgotApi()
        else
            showToast("Invalid OTP")
    }

    // api method to change password
    private fun callForgotApi(){
        val param = HashMap<String, String>()
        param["phone_number"] = mobile?.text.toString().trim()
        // Reads the password field now, not the value that was checked before the code was sent,
        // because that field stays editable.
        param["new_password"] = password?.text.toString().trim()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.forgotPassword(param, this)
    }

    // method to handle api response
    override fun onSuccess(type : String, data : Any?) {
        MyApplication.spinnerStop()
        // The type string names the call that replied, and the cast below assumes the matching
        // Response body type.
        if (type == "SendOtp"){
            val response = data as Response<SendOtpResponse>
            if (response.isSuccessful){
                val mResponse = response.body()!!
                if (mResponse.status == "Success"){
                    otpCode = mResponse.OTP
                    // Locks the number so the reset is sent for the same number that received the
                    // code.
                    mobile?.isEnabled = false
                    otp?.visibility = View.VISIBLE
                    status = "verify_otp"
                    otp?.requestFocus()
                } else
                    showToast(mResponse.details)
            }
        } else if (type == "ForgotPassword"){
            val response = data as Response<ChangePasswordResponse>
            if (response.isSuccessful){
                val mResponse = response.body()!!
                showToast(mResponse.msg)
                // The screen closes only when success is "1". Otherwise the message is shown and
                // the user stays on the code step.
                if (mResponse.success == "1")
                    finish()
            }
        }
    }

    // method to handle api failure
    override fun onFailure(data : Any?) {
        // Either call's failure shows the same toast and leaves status unchanged, so tapping
        // submit again retries the same step.
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

}
