/*
 * Checks how MainActivity routes after its splash. With no stored phone number it waits about two
 * seconds and opens Login. With a stored number it asks the server for the profile and opens
 * PinVerification, or Login when the user is unknown or the server cannot be reached. Host.account
 * writes the phone number into the preferences that MainActivity reads. A last test checks that
 * the default uncaught exception handler is an ExceptionHandler.
 */
package com.lorvolin

import android.widget.Toast
import com.lorvolin.Host.next
import com.lorvolin.network.RestClient
import com.lorvolin.ui.MainActivity
import com.lorvolin.ui.accountCreation.Login
import com.lorvolin.ui.accountCreation.PinVerification
import com.lorvolin.utils.ExceptionHandler
import com.lorvolin.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startWithoutNumberOpensLoginAfterSplash() {
        val main = Host.start(MainActivity::class.java)
        // At 1900 ms nothing has started; by 2100 ms Login has. The splash delay falls between
        // these two points.
        Host.idleFor(1900)
        assertEquals(null, next(main))
        Host.idleFor(200)
        assertEquals(Login::class.java.name, next(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun startWithNumberChecksProfile() {
        Host.account("9100000001")
        val main = Host.start(MainActivity::class.java)
        Host.until { main.isFinishing }
        assertEquals(PinVerification::class.java.name, next(main)!!.component!!.className)

        // A number that was never signed up makes the profile check fail.
        MyApplication.setSharedPrefString("phone_number", "9100000999")
        val refused = Host.start(MainActivity::class.java)
        Host.until { refused.isFinishing }
        assertEquals(Login::class.java.name, next(refused)!!.component!!.className)
        assertEquals("User not found", ShadowToast.getTextOfLatestToast())
        // On a refusal the stored phone number is cleared.
        assertEquals("", MyApplication.getSharedPrefString("phone_number"))

        // With the server out of reach the splash goes on to Login, keeping what is stored.
        Host.account("9100000002")
        // The server is stopped after seeding. It is restarted in finally on the port already
        // written into RestClient.BASE_URL, because Host sets those URLs only once.
        Host.server.stop()
        try {
            val failed = Host.start(MainActivity::class.java)
            Host.until { failed.isFinishing }
            assertEquals(Login::class.java.name, next(failed)!!.component!!.className)
            // A network failure leaves the stored number in place, unlike the refusal above.
            assertEquals("9100000002", MyApplication.getSharedPrefString("phone_number"))
        } finally {
            Host.server.start(URL(RestClient.BASE_URL).port)
        }
    }

    @Test
    fun crashHandlerIsRegisteredAtStart() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is ExceptionHandler)
    }
}
