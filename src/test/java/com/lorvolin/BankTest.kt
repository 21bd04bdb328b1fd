/*
 * Robolectric tests for the bank-details form and the payment-number screens. Each test seeds a
 * profile on the server through edit_profile.php, opens a screen, and waits until it shows the
 * seeded values. It then checks the field errors, submits, and reads the profile back through
 * profile to confirm that the server holds the new values.
 */
package com.lorvolin

import android.content.Intent
import android.view.View
import com.lorvolin.ui.bankAccount.ManBaDetails
import com.lorvolin.ui.bankAccount.ManagePN
import com.lorvolin.ui.wallet.WiPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BankTest {
    /**
     * It returns the "data" object of the profile reply, so callers index the fields by name.
     */
    private fun profile(p: String) = Host.post("get_profile.php", "phone_number" to p).getAsJsonObject("data")

    @Test
    fun bankDetails() {
        val p = "9400000010"
        Host.account(p)
        // The bank fields are seeded on the server, so the form must load them rather than start
        // blank.
        Host.post("edit_profile.php", "phone_number" to p, "account_holder_name" to "Ravi Kumar", "account_number" to "123456",
            "ifsc_code" to "SBIN0001", "bank_name" to "SBI", "bank_address" to "Pune")
        val m = Host.start(ManBaDetails::class.java)
        val b = m.binding
        Host.until { b.name.text.toString() == "Ravi Kumar" }
        assertEquals(listOf("123456", "123456", "SBIN0001", "SBI", "Pune"),
            listOf(b.accountNumber, b.confirmAccountNumber, b.ifsc, b.bankName, b.bankAddress).map { it.text.toString() })
        b.ifsc.setText("")
        b.bankAddress.setText("")
        b.submit.performClick()
        assertEquals("please fill this field", b.ifsc.error)
        // Both fields were cleared, but only the IFSC field carries an error.
        assertEquals(null, b.bankAddress.error)
        b.ifsc.setText("HDFC0002")
        b.bankAddress.setText("Mumbai")
        b.accountNumber.setText("999999")
        b.submit.performClick()
        // A changed account number with the old confirmation fails on the confirm field.
        assertEquals("account numbers do not match", b.confirmAccountNumber.error)
        b.confirmAccountNumber.setText("999999")
        b.submit.performClick()
        Host.until { m.isFinishing }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("999999", "HDFC0002", "Mumbai"), listOf("account_number", "ifsc_code", "bank_address").map { profile(p)[it].asString })
    }

    @Test
    fun paymentNumbers() {
        val p = "9400000011"
        Host.account(p)
        Host.post("edit_profile.php", "phone_number" to p, "ppay" to "9400000093")
        val ctx = RuntimeEnvironment.getApplication()
        // Type 3 loads the "ppay" field, which was seeded just above.
        val pe = Host.start(ManagePN::class.java, Intent(ctx, ManagePN::class.java).putExtra("type", 3))
        Host.until { pe.binding.number.text.toString() == "9400000093" }
        // Types 1 and 2 write "paytm" and "googlepay", as the check after the loop shows; type 1
        // submits "9400000091".
        for (type in 1..2) {
            val m = Host.start(ManagePN::class.java, Intent(ctx, ManagePN::class.java).putExtra("type", type))
            // The test waits until the latest dialog is no longer showing before it clicks submit.
            Host.until { !ShadowDialog.getLatestDialog().isShowing }
            m.binding.submit.performClick()
            assertEquals("please enter number", m.binding.number.error)
            m.binding.number.setText("940000009$type")
            m.binding.submit.performClick()
            Host.until { m.isFinishing }
        }
        assertEquals(listOf("9400000091", "9400000092"), listOf("paytm", "googlepay").map { profile(p)[it].asString })
        val w = Host.start(WiPoint::class.java).binding
        Host.until { w.paytm.visibility == View.VISIBLE }
        // With all three numbers set, the withdraw screen shows each option and hides the notice.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(w.googlePay, w.phonePay, w.notice).map { it.visibility })
    }
}
