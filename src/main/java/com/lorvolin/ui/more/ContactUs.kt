/*
 * Shows the admin contact details from the launching intent and turns each into an outgoing
 * action. onCreate looks up the app bar views, reads the GetWalletResponse.Data extra and writes
 * each value after its label string. onStart passes the ids of back and the three contact views to
 * setTouchNClick, and onClick compares the clicked view with those same views to choose finish,
 * the dialer, a WhatsApp link or an email chooser.
 */
package com.lorvolin.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityContactUsBinding
import com.lorvolin.response.GetWalletResponse

class ContactUs : CustomActivity() {

    lateinit var binding : ActivityContactUsBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null
    /**
     * Set once in onCreate and read again by onClick each time it builds an outgoing intent.
     */
    var adminDetail : GetWalletResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ContactUs, R.layout.activity_contact_us)

        init()
        mainTitle?.text = getString(R.string.contact_us)
        // Callers must put a GetWalletResponse.Data under "AdminData". The unchecked cast throws if
        // the extra is absent, so this screen cannot open without it.
        adminDetail = intent.getSerializableExtra("AdminData") as GetWalletResponse.Data
        binding.call.text = getString(R.string.call_us_n)+adminDetail?.admin_mobile
        binding.whatsapp.text = getString(R.string.chat_now_n)+adminDetail?.admin_wp
        binding.email.text = getString(R.string.email_us_n)+adminDetail?.admin_email
    }

    private fun init(){
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so registration repeats each time the screen comes back to the
        // foreground; back!! throws if the app bar has no view with id back.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.call.id)
        setTouchNClick(binding.whatsapp.id)
        setTouchNClick(binding.email.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }else if (v == binding.call){
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${adminDetail?.admin_mobile}")
                startActivity(intent)
        }else if (v == binding.whatsapp){
            val url = "https://api.whatsapp.com/send?phone="+adminDetail?.admin_wp
            // Only ActivityNotFoundException is caught, which is thrown when no installed app can
            // handle the link; a snack bar then reports it.
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                showSnackBar("Whatsapp app not installed in your phone")
                e.printStackTrace()
            }
        } else if (v == binding.email) {
            val email = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL expects an array of recipient addresses, so the single admin address is
            // wrapped in a one-element array.
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(adminDetail?.admin_email.toString()))
            email.putExtra(Intent.EXTRA_SUBJECT, "")
            email.putExtra(Intent.EXTRA_TEXT, "")

            //need this to prompts email client only
            email.type = "message/rfc822"
            startActivity(Intent.createChooser(email, "Choose an Email client :"))
        }
    }
}
