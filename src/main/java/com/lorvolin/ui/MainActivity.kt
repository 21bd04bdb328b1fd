/*
 * Splash screen that chooses the next screen from the stored phone number. With no number it waits
 * two seconds and opens Login. Otherwise it requests the profile through ApiCall, passing itself
 * as the callback. onSuccess then opens PinVerification or Login, and onFailure opens Login. Each
 * branch that navigates also finishes this activity, so it does not stay on the back stack.
 */
package com.lorvolin.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.ui.accountCreation.Login
import com.lorvolin.ui.accountCreation.PinVerification
import com.lorvolin.utils.MyApplication
import retrofit2.Response

@SuppressLint("CustomSplashScreen")

class MainActivity : CustomActivity(), IApiCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main)

        val number = MyApplication.getSharedPrefString("phone_number")
        if (number.isEmpty()) {
            // Handler() binds to the looper of the current thread, here the main thread, so the
            // navigation runs there after 2000 ms.
            Handler().postDelayed({
                startActivity(Intent(this, Login::class.java))
                finish()
            }, 2000)
        } else {
            //hit api for get profile
            val profileData = HashMap<String, String>()
            profileData["phone_number"] = number
         // The result arrives in onSuccess with type "GetProfile" or in onFailure.
         ApiCall.getInstance()?.getProfile(profileData, this)
        }

    }

    override fun onSuccess(type: String, data: Any?) {
        // The spinner is stopped for every callback type, before the type is checked.
        MyApplication.spinnerStop()
        when (type) {
            "GetProfile" -> {
                // The cast relies on the "GetProfile" callback carrying a Retrofit
                // Response<GetProfileResponse>; any other object would throw ClassCastException.
                data as Response<GetProfileResponse>
                if (data.isSuccessful) {

                    val getProfileResponse = data.body()!!
                    // "1" means the profile was accepted. ActiveStatus is stored as true only when
                    // data.status is also "1". Otherwise the server message is shown and logout()
                    // runs before Login opens.
                    if (getProfileResponse.success == "1") {
                        MyApplication.setSharedPrefBoolean("ActiveStatus", getProfileResponse.data.status == "1")
                            startActivity(Intent(this, PinVerification::class.java))
                    } else {
                        showToast(getProfileResponse.data.msg)
                        logout()
                        startActivity(Intent(this, Login::class.java))
                    }
                    // Both branches close this screen. A response that is not successful is
                    // handled as a failed request.
                    finish()
                } else onFailure(data)

            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        // A failed request shows the toast and goes on to Login, keeping what is stored.
        showToast("Something went wrong please try again later!")
        startActivity(Intent(this, Login::class.java))
        finish()
    }
}
