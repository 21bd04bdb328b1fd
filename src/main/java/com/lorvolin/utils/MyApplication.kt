package com.lorvolin.utils

import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import com.lorvolin.response.LoginResponse
import java.text.SimpleDateFormat
import java.util.Locale

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // a new application shows no dialog yet
        progressDialog = null
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
    }

    companion object {
        lateinit var context: Context
        private var progressDialog: ProgressDialog? = null

        private val preferences: SharedPreferences
            get() = context.getSharedPreferences("Lorvolin", Context.MODE_PRIVATE)

        fun getSharedPrefString(key: String): String = preferences.getString(key, "") ?: ""

        fun setSharedPrefString(key: String, value: String?) {
            preferences.edit().putString(key, value).apply()
        }

        fun getSharedPrefBoolean(key: String): Boolean = preferences.getBoolean(key, false)

        fun setSharedPrefBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }

        fun setStatus(key: String, status: Boolean) = setSharedPrefBoolean(key, status)

        // one progress dialog at a time: a new start replaces the one showing
        fun spinnerStart(context: Context) {
            spinnerStop()
            progressDialog = ProgressDialog.show(context, null, "Please wait...", true, false)
        }

        fun spinnerStop() {
            progressDialog?.dismiss()
            progressDialog = null
        }

        // what log-in stored, or null when no phone number is stored
        fun getLoginData(context: Context): LoginResponse? {
            val phone = getSharedPrefString("phone_number")
            if (phone.isEmpty()) return null
            return LoginResponse().apply {
                data.phone_number = phone
                data.name = getSharedPrefString("name")
            }
        }

        // "yes" while now is before the given time of day ("hh:mm a", English AM/PM as the server
        // sends it, whatever the device language) today, else "no"
        fun check(time: String): String {
            val current = System.currentTimeMillis()
            val end = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).parse(
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(current) + " " + time
            )!!
            return if (current < end.time) "yes" else "no"
        }
    }
}
