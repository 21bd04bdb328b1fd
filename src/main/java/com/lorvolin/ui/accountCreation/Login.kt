/*
 * Signs a user in by phone number and password, and links to the reset, sign-up and WhatsApp
 * contact screens. onClick works out which view was tapped by comparing it with the binding's
 * views. A login tap posts the trimmed fields through ApiCall with this activity as the callback.
 * When the reply has success "1", onSuccess stores the login flag and user fields in shared
 * preferences, then opens PinVerification and closes this screen. The number field is prefilled
 * from stored login data when that data has one.
 */
package com.lorvolin.ui.accountCreation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityLoginBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.LoginResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

class Login : CustomActivity(), IApiCallback{
    lateinit var binding : ActivityLoginBinding
    var usermobile : EditText? = null
    var password : EditText? = null
    /**
     * Filled in init from stored login data and used here only to prefill the number.
     */
    var loginResponse : LoginResponse? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        init()
    }

    // method to init all variables
    private fun init() {
        usermobile = binding.userMobile
        password = binding.password
        loginResponse = MyApplication.getLoginData(this)
    }

    // method is called when layout is visible to user
    override fun onStart() {
        super.onStart()

        val phoneNumber = loginResponse?.data?.phone_number
        if (phoneNumber != null)
            usermobile?.setText(phoneNumber.toEditable())

        // These four views are the ones onClick compares the tapped view against.
        setTouchNClick(binding.login.id)
        setTouchNClick(binding.register.id)
        setTouchNClick(binding.forgot.id)
        setTouchNClick(binding.whatsapp.id)
    }

    // method used to convert string to editable
    private fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

    // method to handle click events of views
    override fun onClick(v : View) {
        super.onClick(v)

        if (v == binding.login){
            val mobile = binding.userMobile.text.toString().trim()
            val pass = binding.password.text.toString().trim()
            // The mobile number is checked first, so when both fields are empty only the mobile
            // error appears.
            if (mobile.isNotEmpty()){
                if (pass.isNotEmpty()){
                    val param = HashMap<String, String>()
                    param["phone_number"] = binding.userMobile.text.toString().trim()
                    param["password"] = binding.password.text.toString().trim()
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.login(param, this)
                }
                else
                    binding.password.error = "Please enter your password"
            }
            else
                binding.userMobile.error = "Please enter your mobile number"
        }
        else if (v == binding.forgot)
            // Reset opens on top of this screen without finishing it, so going back returns here.
            startActivity(Intent(this, ForgotPassword::class.java))
        else if (v == binding.register) {
            startActivity(Intent(this, SignUp::class.java))
            // Sign-up replaces this screen instead of stacking on it.
            finish()
        }
        else if (v == binding.whatsapp) {
            // The chat number comes from a string resource.
            val url = "https://api.whatsapp.com/send?phone=${getString(R.string.whatsapp_no)}"
            try {
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        }
    }

    // method to handle api response
    override fun onSuccess(type : String, data : Any?) {
        MyApplication.spinnerStop()
        if (type == "Login"){
            val response = data as Response<LoginResponse>
            if (response.isSuccessful){
                val mResponse = response.body()!!
                if (mResponse.success == "1"){
                    // ActiveStatus is true only when status is exactly "1"; "0" or any other value
                    // stores false.
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString("phone_number", mResponse.data.phone_number)
                    MyApplication.setSharedPrefString("name", mResponse.data.name)
                    MyApplication.setSharedPrefString("PIN", mResponse.data.m_pin)
                    MyApplication.setSharedPrefBoolean("ActiveStatus", (mResponse.data.status) == "1")
                    startActivity(Intent(this, PinVerification::class.java))
                    finish()
                } else {
                    // On failure the message is read from data.msg, not from a top-level field.
                    showToast(mResponse.data.msg)
                }
            }
        }
    }

    // method to handle api failure
    override fun onFailure(data : Any?) {
        // A network failure stops the spinner and leaves the fields filled, so the user can tap
        // login again.
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

}
