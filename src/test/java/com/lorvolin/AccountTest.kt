/*
 * Robolectric tests for the account screens: log-in, sign-up, forgotten password, PIN entry, the
 * invalid screen and log-out. Accounts are set up through Host, either by posting to the server
 * endpoints or through Host.account, and the screens are then driven by setting field text and
 * clicking. Each test checks which screen was launched next, the toasts and field errors, and the
 * five stored preferences that prefs reads in a fixed order. Where a server reply is involved, a
 * Host.until condition comes before the assertions that depend on it.
 */
package com.lorvolin

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvolin.Host.next
import com.lorvolin.ui.Dashboard
import com.lorvolin.ui.InvalidScreen
import com.lorvolin.ui.accountCreation.ForgotPassword
import com.lorvolin.ui.accountCreation.Login
import com.lorvolin.ui.accountCreation.PinVerification
import com.lorvolin.ui.accountCreation.SignUp
import com.lorvolin.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * This gives the class name of the next intent the activity started. The double !! fails the
     * test when nothing was started.
     */
    private fun opened(a: Activity) = next(a)!!.component!!.className
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * It gives three strings and then two booleans, in a fixed order. An unset string reads "" and
     * an unset boolean reads false, so a cleared store compares equal to listOf("", "", "", false,
     * false).
     */
    private fun prefs() = listOf("phone_number", "name", "PIN").map { MyApplication.getSharedPrefString(it) } +
        listOf("isLogin", "ActiveStatus").map { MyApplication.getSharedPrefBoolean(it) }
    /**
     * It posts to the log-in endpoint directly and returns its "success" field; the tests treat
     * "1" as accepted and "0" as refused.
     */
    private fun login(phone: String, pass: String) = Host.post("login.php", "phone_number" to phone, "password" to pass)["success"].asString

    @Test
    fun logIn() {
        // The account is created straight on the server, with PIN "4321", so only the log-in
        // screen is under test.
        Host.post("signup.php", "user_name" to "Asha", "user_phone" to "9200000001", "user_password" to "secret", "user_mpin" to "4321")
        val a = Host.start(Login::class.java)
        with(a.binding) {
            userMobile.setText("9200000001"); password.setText("wrong"); login.performClick()
            // The test waits for the refusal toast before retrying, so the second click is made
            // only after the first reply has been handled.
            Host.until { toast() == "Incorrect password" }
            password.setText("secret"); login.performClick()
        }
        Host.until { a.isFinishing }
        assertEquals(PinVerification::class.java.name, opened(a))
        // After log-in, the name and PIN from sign-up are stored with the phone number, and both
        // flags are true.
        assertEquals(listOf("9200000001", "Asha", "4321", true, true), prefs())

        val b = Host.start(Login::class.java)
        // A second log-in screen prefills the number stored by the first log-in.
        assertEquals("9200000001", b.binding.userMobile.text.toString())
        b.binding.forgot.performClick()
        assertEquals(ForgotPassword::class.java.name, opened(b))
        b.binding.whatsapp.performClick()
        assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=910000000000", next(b)!!.let { it.action to it.dataString })
        b.binding.register.performClick()
        // Register opens sign-up and also finishes the log-in screen.
        assertEquals(SignUp::class.java.name to true, opened(b) to b.isFinishing)
    }

    @Test
    fun logInFieldErrors() = with(Host.start(Login::class.java).binding) {
        login.performClick()
        assertEquals("Please enter your mobile number", userMobile.error.toString())
        userMobile.setText("9200000002"); login.performClick()
        assertEquals("Please enter your password", password.error.toString())
        // No toast appears, because the field errors stop the flow before any request is sent.
        assertEquals(null, toast())
    }

    @Test
    fun signUp() {
        val a = Host.start(SignUp::class.java)
        with(a.binding) { name.setText("Meena"); mobile.setText("9200000003"); password.setText("pass1"); signUp.performClick() }
        Host.until { a.isFinishing }
        assertEquals(Dashboard::class.java.name, opened(a))
        // Sign-up goes straight to Dashboard and stores an empty PIN, unlike log-in, which goes to
        // PIN entry.
        assertEquals(listOf("9200000003", "Meena", "", true, true), prefs())
        assertEquals("1", login("9200000003", "pass1"))

        val b = Host.start(SignUp::class.java)
        with(b.binding) { name.setText("Other"); mobile.setText("9200000003"); password.setText("pass2"); signUp.performClick() }
        // A second sign-up with the same number gets this toast, and the screen stays open.
        Host.until { toast() == "Mobile number already registered" }
        assertFalse(b.isFinishing)
    }

    @Test
    fun signUpFieldErrors() = with(Host.start(SignUp::class.java).binding) {
        signUp.performClick()
        assertEquals("Please enter name", name.error.toString())
        name.setText("Meena"); signUp.performClick()
        assertEquals("Please enter mobile number", mobile.error.toString())
        // Six digits fail the 10-digit rule, even though the field is not empty.
        mobile.setText("920000"); signUp.performClick()
        assertEquals("Please enter 10 digit mobile number", mobile.error.toString())
        mobile.setText("9200000004"); signUp.performClick()
        assertEquals("Please enter password", password.error.toString())
        assertEquals(null, toast())
    }

    @Test
    fun forgottenPassword() {
        Host.account("9200000005")
        val a = Host.start(ForgotPassword::class.java)
        with(a.binding) {
            // The form prefills the number that Host.account stored.
            assertEquals("9200000005", mobile.text.toString())
            password.setText("fresh1"); confirmPassword.setText("fresh1"); submit.performClick()
            Host.until { otp.visibility == View.VISIBLE }
            assertFalse(mobile.isEnabled)
            // After the first submit, the OTP field shows and the number is locked; the code is
            // read back from the activity's otpCode.
            otp.setText(a.otpCode); submit.performClick()
        }
        Host.until { a.isFinishing }
        assertEquals("Password changed successfully", toast())
        // The new password is accepted and the account's old password "secret" is refused.
        assertEquals("1" to "0", login("9200000005", "fresh1") to login("9200000005", "secret"))
    }

    @Test
    fun forgottenPasswordErrors() {
        Host.account("9200000006")
        val a = Host.start(ForgotPassword::class.java)
        with(a.binding) {
            mobile.setText(""); submit.performClick()
            assertEquals("Please enter mobile number", mobile.error.toString())
            mobile.setText("9200000006"); submit.performClick()
            assertEquals("Please enter new password", password.error.toString())
            password.setText("fresh2"); submit.performClick()
            assertEquals("Please enter confirm password", confirmPassword.error.toString())
            confirmPassword.setText("fresh3"); submit.performClick()
            // The mismatch toast appears while the OTP field is still GONE, so no OTP was
            // requested.
            assertEquals("password mismatch" to View.GONE, toast() to otp.visibility)
            confirmPassword.setText("fresh2"); submit.performClick()
            Host.until { otp.visibility == View.VISIBLE }
            otp.setText("1"); submit.performClick()
        }
        assertEquals("Invalid OTP", toast())
        Host.idleFor(500)
        // Half a second after a wrong OTP, the screen is still open and the old password still
        // works.
        assertEquals(false to "1", a.isFinishing to login("9200000006", "secret"))
    }

    /**
     * It fills the four boxes one character each with no button press; the tests show that filling
     * the fourth box is enough to trigger the PIN check.
     */
    private fun typePin(a: PinVerification, pin: String) = with(a.binding) { listOf(no1, no2, no3, no4) }
        .forEachIndexed { i, v -> v.setText(pin.substring(i, i + 1)) }

    @Test
    fun pin() {
        val a = Host.start(PinVerification::class.java)
        // With no PIN stored, the title asks to set one, and the typed digits become the stored
        // PIN.
        assertEquals("Set PIN", a.binding.title.text.toString())
        typePin(a, "2580")
        assertEquals("2580" to Dashboard::class.java.name, MyApplication.getSharedPrefString("PIN") to opened(a))

        val b = Host.start(PinVerification::class.java)
        assertEquals("Enter PIN", b.binding.title.text.toString())
        typePin(b, "2581")
        assertEquals("Incorrect pin", toast())
        // A wrong PIN empties all four boxes and neither navigates nor finishes.
        assertEquals("", with(b.binding) { listOf(no1, no2, no3, no4) }.joinToString("") { it.text })
        assertEquals(null to false, next(b) to b.isFinishing)
        typePin(b, "2580")
        assertEquals(Dashboard::class.java.name to true, opened(b) to b.isFinishing)

        // Sent to the background and back, the screen still checks the PIN once.
        val c = Robolectric.buildActivity(PinVerification::class.java).setup().pause().stop().restart().start().resume().get()
        typePin(c, "2580")
        assertEquals(Dashboard::class.java.name to null, opened(c) to next(c))
    }

    @Test
    fun invalidScreenBack() {
        val a = Host.start(InvalidScreen::class.java)
        a.onBackPressed()
        assertEquals(Login::class.java.name to true, opened(a) to a.isFinishing)
    }

    @Test
    fun logout() {
        Host.account("9200000007")
        MyApplication.setSharedPrefString("PIN", "1234")
        val a = Host.start(Dashboard::class.java)
        // The balance reading "0" shows that the dashboard has loaded before log-out is clicked.
        Host.until { a.findViewById<TextView>(R.id.walletBalance).text == "0" }
        a.findViewById<View>(R.id.logout).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.until { a.isFinishing }
        assertEquals(Login::class.java.name, opened(a))
        // Confirming log-out resets all five stored values.
        assertEquals(listOf("", "", "", false, false), prefs())
    }
}
