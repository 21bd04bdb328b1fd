/*
 * Runs the wallet screens against Host's server. They cover adding points through EasyUpiPayment,
 * deposit limits, withdrawing, transferring and the wallet statement. WithdrawRequestAdapter's
 * status labels and colours are also checked directly. The payment result the screen receives is
 * taken from EasyUpiPayment.answer, which persists between tests, so the @After resets it to
 * FAILURE. Balances are confirmed by reading get_wallet.php after each action, not from the
 * screens.
 */
package com.lorvolin

import android.app.DatePickerDialog
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lorvolin.adapter.WithdrawRequestAdapter
import com.lorvolin.response.WithdrawHistoryResponse
import com.lorvolin.ui.Dashboard
import com.lorvolin.ui.wallet.AddPoint
import com.lorvolin.ui.wallet.TnsPoint
import com.lorvolin.ui.wallet.WaStat
import com.lorvolin.ui.wallet.WiPoint
import com.lorvolin.utils.MyApplication
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @After
    fun unpaid() { EasyUpiPayment.answer = TransactionStatus.FAILURE }

    @Test
    fun addPoints() {
        Host.account("9400000001")
        val dash = Host.start(Dashboard::class.java)
        // Waiting until Dashboard has stored MAX_DEPOSIT means the limits are in place before
        // AddPoint reads them.
        Host.until { MyApplication.getSharedPrefString("MAX_DEPOSIT") == "50000" }
        dash.binding.addFund.performClick()
        val a = Host.start(AddPoint::class.java, Host.next(dash))
        // The preset at position 1 fills 1000 points.
        a.binding.fixAmountRV.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1000", a.binding.point.text.toString())
        a.binding.submit.performClick()
        // A failed payment credits nothing, so the balance stays 0.
        Host.until { ShadowToast.getTextOfLatestToast() == "Transaction failed" }
        assertEquals(0, Host.balance("9400000001"))
        EasyUpiPayment.answer = TransactionStatus.SUCCESS
        a.binding.submit.performClick()
        // With SUCCESS the screen finishes only after the server has credited the points.
        Host.until { a.isFinishing }
        assertEquals("Points added successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(1000, Host.balance("9400000001"))
    }

    @Test
    fun addPointsOutsideDepositLimits() {
        // The limits are written directly, so no account or server call is needed. The range is
        // 100 to 50000 inclusive.
        MyApplication.setSharedPrefString("MIN_DEPOSIT", "100")
        MyApplication.setSharedPrefString("MAX_DEPOSIT", "50000")
        val a = Host.start(AddPoint::class.java)
        // An empty entry gets its own message, while 99 and 50001, just outside the limits, get
        // the range message.
        for ((typed, error) in listOf("" to "please enter points", "99" to "please enter points between 100 to 50000",
            "50001" to "please enter points between 100 to 50000")) {
            a.binding.point.setText(typed)
            a.binding.submit.performClick()
            Host.idleFor(100)
            assertEquals(error, a.binding.point.error)
        }
        // No toast is shown, because each invalid entry stops before any payment starts.
        assertEquals(null, ShadowToast.getLatestToast())
    }

    @Test
    fun withdraw() {
        val p = "9400000003"
        Host.account(p, 500)
        // Saving a paytm number in the profile is expected to show only the Paytm option, with the
        // notice and the other methods gone.
        Host.post("edit_profile.php", "phone_number" to p, "paytm" to "9400000090")
        with(Host.start(WiPoint::class.java).binding) {
            Host.until { recyclerView.adapter != null && paytm.visibility == View.VISIBLE }
            assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(notice, phonePay, googlePay).map { it.visibility })
            submit.performClick()
            assertEquals("Please enter points", point.error)
            point.setText("200")
            submit.performClick()
            // Points alone are not enough; with no payment method chosen, a toast is shown and
            // nothing is sent.
            assertEquals("Please select any one payment method", ShadowToast.getTextOfLatestToast())
            paytm.performClick()
            remark.setText("ravi@upi")
            submit.performClick()
            Host.until { recyclerView.adapter!!.itemCount == 1 }
            assertEquals("Withdraw request submitted", ShadowToast.getTextOfLatestToast())
            assertEquals("Request points : 200", Host.text(Host.row(recyclerView, 0), R.id.points))
        }
        // 500 seeded minus the 200 requested leaves 300.
        assertEquals(300, Host.balance(p))
        val sent = Host.post("get_request_history.php", "phone_number" to p).getAsJsonArray("result")[0].asJsonObject
        // The remark stored on the server is built from the chosen method's label and the typed
        // ID.
        assertEquals("Paytm\nUpi Id/Number : ravi@upi", sent["remark"].asString)
    }

    @Test
    fun withdrawHistoryStatuses() {
        // Statuses "0", "1" and "-1" are expected to map to Pending/yellow, Accepted/green and
        // Rejected/red.
        val rows = ArrayList(listOf("0", "1", "-1").map { s -> WithdrawHistoryResponse.Result().apply { status = s; points = "50" } })
        val ctx = RuntimeEnvironment.getApplication()
        val a = WithdrawRequestAdapter(rows, ctx)
        // Each position gets its own new holder, so every holder is bound exactly once.
        val shown = (0..2).map { i -> a.createViewHolder(FrameLayout(ctx), 0).also { a.bindViewHolder(it, i) }.status }
        assertEquals(listOf("Status : Pending", "Status : Accepted", "Status : Rejected"), shown.map { it.text.toString() })
        assertEquals(listOf(Color.YELLOW, Color.GREEN, Color.RED), shown.map { it.currentTextColor })
    }

    @Test
    fun transfer() {
        Host.account("9400000005")
        // The receiver is created first because account also logs in; the second call leaves
        // 9400000004 as the sender.
        Host.account("9400000004", 300)
        val t = Host.start(TnsPoint::class.java)
        with(t.binding) {
            submit.performClick()
            assertEquals("Please enter receiver mobile number", userMobile.error)
            userMobile.setText("9400000005")
            for (typed in listOf("", "0")) {
                // The old error is cleared so that each pass checks a freshly set error; both ""
                // and "0" are rejected.
                point.error = null
                point.setText(typed)
                submit.performClick()
                assertEquals("Please enter valid points", point.error)
            }
            point.setText("120")
            submit.performClick()
        }
        // The result appears in a snackbar only after the server replies.
        Host.until { Host.snack(t) != null }
        assertEquals("120 points transferred to 9400000005", Host.snack(t))
        // The sender has 300 - 120 = 180, and the receiver has 0 + 120.
        assertEquals(listOf(180, 120), listOf("9400000004", "9400000005").map { Host.balance(it) })
    }

    @Test
    fun walletStatement() {
        Host.account("9400000006", 250)
        // A withdraw request posted straight to the server gives the statement a second entry.
        Host.post("withdraw_request.php", "phone_number" to "9400000006", "amount" to "50", "remark" to "Paytm")
        val w = Host.start(WaStat::class.java)
        val (rv, today) = w.binding.recyclerView to LocalDate.now()
        // The range defaults to the first of the month through today.
        assertEquals(listOf(today.withDayOfMonth(1), today).map { "$it" }, listOf(w.binding.startDate, w.binding.endDate).map { "${it.text}" })
        Host.until { rv.adapter != null }
        assertEquals(2, rv.adapter!!.itemCount)
        val (out, into) = Host.row(rv, 0) to Host.row(rv, 1)
        // Row 0 is the withdraw, shown as -50 in red; row 1 is the seeded 250, shown as +250 in
        // green.
        assertEquals(listOf("Withdraw request", "-50", "+250"), listOf(Host.text(out, R.id.type), Host.text(out, R.id.point), Host.text(into, R.id.point)))
        assertEquals(listOf(Color.RED, Color.GREEN), listOf(out, into).map { it.findViewById<TextView>(R.id.point).currentTextColor })
        val next = today.plusDays(1)
        w.binding.startDate.performClick()
        // The activity exposes its dialog as datepicker. LocalDate months run from 1, so
        // monthValue - 1 turns them into the picker's 0-based months.
        w.datepicker!!.updateDate(next.year, next.monthValue - 1, next.dayOfMonth)
        w.datepicker!!.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Host.idleFor(10)
        assertEquals("$next", "${w.binding.startDate.text}")
        val old = rv.adapter
        w.binding.submit.performClick()
        // The old adapter already held rows, so the test waits for a new instance. A start date
        // after today is expected to yield none.
        Host.until { rv.adapter !== old }
        assertEquals(0, rv.adapter!!.itemCount)
    }
}
