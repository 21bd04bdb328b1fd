/*
 * Displays instructions passed as an HTML string in the data extra, with web addresses made
 * tappable, and closes when back is pressed.
 */
package com.lorvolin.ui.more

import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityHowToPlayBinding

class HowToPlay : CustomActivity() {

    lateinit var binding : ActivityHowToPlayBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_play)

        init()
        mainTitle?.text = getString(R.string.h_t_p)
        val data = intent.getStringExtra("data") ?: ""
        // toString drops the spans that fromHtml builds, leaving plain text with the tags removed;
        // Linkify then adds link spans only for web URLs found in that text. A missing extra gives
        // empty text.
        binding.data.text = Html.fromHtml(data).toString()
        Linkify.addLinks(binding.data, Linkify.WEB_URLS)
        binding.data.setLinkTextColor(ContextCompat.getColor(this,R.color.blue))
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    override fun onStart() {
        super.onStart()
        // back!! throws if the app bar layout has no view with id back.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }
    }
}
