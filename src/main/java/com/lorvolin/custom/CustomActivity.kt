package com.lorvolin.custom

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.lorvolin.utils.MyApplication

open class CustomActivity : AppCompatActivity(), View.OnClickListener {

    // method to make this activity the click listener of the view with the given id
    fun setTouchNClick(id: Int) {
        findViewById<View>(id).setOnClickListener(this)
    }

    override fun onClick(v: View) {
    }

    fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(msg: String?) {
        Snackbar.make(findViewById(android.R.id.content), msg ?: "", Snackbar.LENGTH_SHORT).show()
    }

    // method to clear what log-in and sign-up stored
    fun logout() {
        // a null value removes the key, whatever its type
        for (key in arrayOf("phone_number", "name", "PIN", "isLogin", "ActiveStatus"))
            MyApplication.setSharedPrefString(key, null)
    }
}
