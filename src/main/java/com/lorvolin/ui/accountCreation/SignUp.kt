/*
 * Registers a new user and then loads their profile to decide whether to open the Dashboard or go
 * back to Login. The sign-up button checks name, a 10-character mobile and password, then sends a
 * register request through ApiCall with this activity as the callback. onSuccess tells the answers
 * apart by their type string. A successful Register saves the login flag, phone and name, then
 * asks for the profile. The profile's success flag then picks the next screen, and the spinner
 * started before the request is stopped in both callbacks.
 */
package com.lorvolin.ui.accountCreation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivitySignUpBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.response.SignupResponse
import com.lorvolin.ui.Dashboard
import com.lorvolin.utils.MyApplication
import com.google.android.material.textfield.TextInputEditText
import retrofit2.Response

class SignUp : CustomActivity(), IApiCallback {

    lateinit var binding: ActivitySignUpBinding
    var name: EditText? = null
    var mobile: EditText? = null
    var password: EditText? = null
    var mPin: TextInputEditText? = null
    var otp: TextInputEditText? = null
    /**
     * Expected code that matchOtp compares the entered OTP against.
     */
    var otpCode: String = ""
    /**
     * Mode string that decides what a sign-up click does: "Register" runs field validation,
     * "Verify OTP" runs matchOtp.
     */
    var signUpText: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        init()
    }

    private fun init() {
        name = binding.name
        mobile = binding.mobile
        password = binding.password
        signUpText = "Register"
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(binding.signUp.id)
        setTouchNClick(binding.login.id)
        // Keeps the sign-up button enabled only while the OTP field holds exactly six non-blank
        // characters.
        otp?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.signUp.isEnabled = s.trim().length == 6
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.signUp) {
            if (signUpText == "Register") fieldValidationCheck()
            else if (signUpText == "Verify OTP") matchOtp()
        } else if (v == binding.login) {
            onBackPressed()
        }
    }

    /**
     * Both the login link and the system Back key end here, so either one opens Login and closes
     * this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, Login::class.java))
        finish()
    }

    private fun matchOtp() {
        // Exact comparison of the untrimmed text, so a trailing space makes a correct code fail.
        if (otp?.text.toString() == otpCode) {
            otp?.isEnabled = false
            callRegisterApi()
        } else showToast("Invalid OTP")
    }

    /**
     * Checks run in order (name, mobile present, mobile length, password), and only the first
     * failing field gets an error; a five-character mobile shows the 10-digit message and the
     * password is not checked.
     */
    private fun fieldValidationCheck() {
        if (name?.text.toString().trim().isNotEmpty()) {
            if (mobile?.text.toString().trim().isNotEmpty()) {
                if (mobile?.text.toString().trim().length == 10) {
                    if (password?.text.toString().trim().isNotEmpty()) {
                        callRegisterApi()
                    } else {
                        password?.error = "Please enter password"
                    }
                } else {
                    mobile?.error = "Please enter 10 digit mobile number"
                }
            } else {
                mobile?.error = "Please enter mobile number"
            }
        } else {
            name?.error = "Please enter name"
        }
    }

    private fun callRegisterApi() {
        // Request body; email and the three payment fields are sent as empty strings, and
        // user_mpin falls back to an empty string when the field or its text is null.
        val map: HashMap<String, String> = HashMap()
        map["user_name"] = name?.text.toString().trim()
        map["user_phone"] = mobile?.text.toString().trim()
        map["user_password"] = password?.text.toString().trim()
        map["user_mpin"] = mPin?.text?.toString()?.trim().orEmpty()
        map["user_email"] = ""
        map["ppay"] = ""
        map["gpay"] = ""
        map["paytm"] = ""
        // Spinner is stopped in onSuccess or onFailure, whichever the request ends in.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.register(map, this)
    }

    private fun getProfile() {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = mobile?.text.toString().trim()
        ApiCall.getInstance()?.getProfile(map, this)

    }

    /**
     * type names the request being answered, "Register" or "GetProfile"; any other value is
     * ignored once the spinner stops.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "Register") {
            val response = data as Response<SignupResponse>
            // Retrofit's isSuccessful means an HTTP code from 200 to 299; other codes only stop
            // the spinner and show nothing.
            if (response.isSuccessful) {
                val res = response.body()!!
                showToast(res.msg)
                // The server message is shown first; the success flag is the string "1", and only
                // then is the session saved and the profile requested.
                if (res.success == "1") {
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString("phone_number", binding.mobile.text.toString())
                    MyApplication.setSharedPrefString("name",binding.name.text.toString())
                    getProfile()
                }
            }
        } else if (type == "GetProfile") {
            val response = data as Response<GetProfileResponse>
            if (response.isSuccessful) {
                val res = response.body()!!
                if (res.success == "1") {
                    // ActiveStatus is stored as true only when the profile status is "1"; any
                    // other value stores false.
                    MyApplication.setSharedPrefBoolean("ActiveStatus", res.data.status == "1")
                    startActivity(Intent(this, Dashboard::class.java))
                    // finishAffinity also closes the activities below this one in the task, so
                    // Back from the Dashboard leaves the app.
                    finishAffinity()
                } else {
                    // Shows the profile's own message, then sends the user to Login after
                    // logout().
                    showToast(res.data.msg)
                    logout()
                    startActivity(Intent(this, Login::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Any failed request, either register or profile, ends with the same generic message.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
