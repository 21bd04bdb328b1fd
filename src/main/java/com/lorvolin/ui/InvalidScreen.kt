/*
 * Shows a fixed layout with no actions of its own. Pressing back runs the default back handling,
 * then opens Login and finishes this screen.
 */
package com.lorvolin.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.ui.accountCreation.Login

@SuppressLint("CustomSplashScreen")

class InvalidScreen : CustomActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invalid_screen)


    }



    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, Login::class.java))
        finish()
    }

}
