/*
 * Lets the user set a four-digit PIN, or enter it to reach the Dashboard, through four
 * single-character fields. onCreate reads the saved PIN from shared preferences and focuses the
 * first field. The watchers added in onPostCreate move focus forward when a field gets a character
 * and back when it loses it. A character in the fourth field starts setPin when no PIN is saved,
 * and checkPin otherwise. Saving a PIN, or entering the right one, ends in moveDash; a wrong one
 * clears all fields for a new try.
 */
package com.lorvolin.ui.accountCreation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityPinVerificationBinding
import com.lorvolin.ui.Dashboard
import com.lorvolin.utils.MyApplication

class PinVerification : CustomActivity() {

    lateinit var binding: ActivityPinVerificationBinding
    var no1: EditText? = null
    var no2: EditText? = null
    var no3: EditText? = null
    var no4: EditText? = null
    /**
     * Saved PIN, read once in onCreate; an empty value is what switches the screen into set mode,
     * both for the title and for the fourth field's watcher.
     */
    var pin: String = ""
    var first: String = ""
    var second: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_verification)
        no1 = binding.no1
        no2 = binding.no2
        no3 = binding.no3
        no4 = binding.no4
        pin = MyApplication.getSharedPrefString("PIN")
        if (pin.isEmpty()) {
            binding.title.text = "Set PIN"
        }
        no1?.requestFocus()
        // The keyboard request is deferred by 200 ms so that it runs after the layout is shown and
        // the focus request has taken effect.
        no1!!.postDelayed({
            val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(no1, 0)
        }, 200)
    }

    // Runs once per screen, unlike onStart, so each field keeps a single watcher after a return
    // from the background.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        no1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming means a typed space counts as empty and does not advance focus; the
                // first field has no else branch because there is no earlier field to go back to.
                if (s.trim().length == 1) {
                    no2?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        no2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any length other than one, for example 0 after a deletion, sends focus back to the
            // previous field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.trim().length == 1) {
                    no3?.requestFocus()
                } else {
                    no1?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        no3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.trim().length == 1) {
                    no4?.requestFocus()
                } else {
                    no2?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        no4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reaching one character here completes the entry, so the stored PIN is either
                // written or compared at that moment.
                when (s.trim().length) {
                    1 -> {
                        if (pin.isEmpty()) {
                            setPin()
                        } else {
                            checkPin()
                        }
                    }
                    else -> {
                        no3?.requestFocus()
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    private fun setPin() {
        val n1 = no1?.text
        val n2 = no2?.text
        val n3 = no3?.text
        val n4 = no4?.text
        // Joins the four field texts in field order, so digits 1, 2, 3, 4 give "1234".
        val sPin = "" + n1 + n2 + n3 + n4
        MyApplication.setSharedPrefString("PIN", sPin)
        moveDash()
    }

    private fun checkPin() {
        val n1 = no1?.text
        val n2 = no2?.text
        val n3 = no3?.text
        val n4 = no4?.text
        val sPin = "" + n1 + n2 + n3 + n4
        // Plain string equality with the PIN loaded in onCreate.
        if (pin == sPin) {
            moveDash()
        } else {
            showToast("Incorrect pin")
            clearData()
        }
    }

    private fun clearData() {
        no1?.setText("")
        no2?.setText("")
        no3?.setText("")
        no4?.setText("")
        // Clearing the fields fires their watchers, which move focus backwards, so focus is set on
        // the first field only after all four are empty.
        no1?.requestFocus()
    }

    private fun moveDash() {
        startActivity(Intent(this, Dashboard::class.java))
        // Finishing removes this screen from the back stack, so Back from the Dashboard does not
        // return to PIN entry.
        finish()
    }
}
