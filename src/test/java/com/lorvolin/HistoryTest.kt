/*
 * Runs the wallet history screens and the result chart against the server that Host starts. Each
 * history test first posts bids over HTTP, then launches the activity, idles until the list
 * adapter is set and checks row texts. The shared range helper then picks an old date range and
 * expects the list to empty. resultChart also binds ResultChartAdapter directly, using rows the
 * server does not return, to check how incomplete pannas are masked with stars.
 */
package com.lorvolin

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.Host.row
import com.lorvolin.Host.text
import com.lorvolin.adapter.ResultChartAdapter
import com.lorvolin.response.GetGameChartResponse
import com.lorvolin.ui.wallet.BHiry
import com.lorvolin.ui.wallet.GameResultView
import com.lorvolin.ui.wallet.WH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Posts a set_bid.php form for DAY BAZAR in the Open session for 10 points. The values in v
     * are zipped onto open_digit, open_pana, close_digit and close_pana in that order, so
     * "6","NA","NA","NA" sets only the open digit. zip stops at the shorter list, so passing fewer
     * values leaves the later fields unsent.
     */
    private fun bid(phone: String, type: String, vararg v: String) = Host.post("set_bid.php", "phone_number" to phone,
        "game_name" to "DAY BAZAR", "game_type" to type, "session" to "Open", "points" to "10",
        *arrayOf("open_digit", "open_pana", "close_digit", "close_pana").zip(v).toTypedArray())

    /** Checks the default range (month start..today), then picks January 2000 and submits: no rows. */
    private fun range(start: TextView, end: TextView, submit: TextView, list: RecyclerView) {
        // take(8) keeps "yyyy-MM-", so appending "01" gives the first of the current month; for
        // example, 2024-03-17 gives 2024-03-01.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today.take(8) + "01 $today", "${start.text} ${end.text}")
        // The start field gets day 1 and the end field day 31. updateDate counts months from 0, so
        // month 0 is January 2000.
        for ((v, day) in listOf(start to 1, end to 31)) {
            // The click opens a DatePickerDialog. The latest dialog is taken, set and confirmed
            // with its positive button, which is how a user would pick the date.
            v.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 0, day) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the queued main-looper work so the picker's callback writes the field before
            // the next click or the assertion.
            Host.idleFor(0)
        }
        assertEquals("2000-01-01 2000-01-31", "${start.text} ${end.text}")
        submit.performClick()
        // The list is replaced only after the server's reply arrives, so the test polls. No bids
        // fall in that range, so the count is expected to reach zero.
        Host.until { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun winningHistory() {
        // Seeds 100 points so that both 10-point bids can be placed.
        Host.account("9300000010", 100)
        bid("9300000010", "Single Digit", "6", "NA", "NA", "NA")
        // Of the two single-digit bids, only the one on 6 is expected back as a win, shown with 95
        // win points.
        bid("9300000010", "Single Digit", "5", "NA", "NA", "NA")
        val b = Host.start(WH::class.java).binding
        // The adapter stays null until the history reply has been handled.
        Host.until { b.historyList.adapter != null }
        assertEquals(1, b.historyList.adapter!!.itemCount)
        val r = row(b.historyList, 0)
        assertEquals(listOf("DAY BAZAR / Single Digit", "Session : Open", "Bid Points : 10\nWin Points : 95", "OpenDigit:6"),
            listOf(R.id.gameNameType, R.id.session, R.id.points, R.id.dijit).map { text(r, it) })
        range(b.startDate, b.endDate, b.submit, b.historyList)
    }

    @Test
    fun bidHistory() {
        Host.account("9300000011", 100)
        // Jodi fills open_digit 4 and close_digit 5, and Full Sangam fills open_pana 123 and
        // close_pana 456. The expected dijit texts list only the fields that are not "NA", one per
        // line.
        bid("9300000011", "Jodi", "4", "NA", "5", "NA")
        bid("9300000011", "Full Sangam", "NA", "123", "NA", "456")
        val b = Host.start(BHiry::class.java).binding
        Host.until { b.historyList.adapter != null }
        assertEquals(2, b.historyList.adapter!!.itemCount)
        // The Full Sangam bid, placed second, is expected at position 0.
        val sangam = row(b.historyList, 0)
        assertEquals(listOf("DAY BAZAR / Full Sangam", "Session : Open", "Points : 10", "OpenPanna:123\nClosePanna:456"),
            listOf(R.id.gameNameType, R.id.session, R.id.points, R.id.dijit).map { text(sangam, it) })
        assertEquals("OpenDigit:4\nCloseDigit:5", text(row(b.historyList, 1), R.id.dijit))
        range(b.startDate, b.endDate, b.submit, b.historyList)
    }

    @Test
    fun resultChart() {
        val g = Host.start(GameResultView::class.java, Intent().putExtra("GameName", "SUNRISE"))
        val rv = g.binding.recyclerView
        Host.until { rv.adapter != null }
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("SUNRISE", text(g.binding.appBar, R.id.title))
        val first = row(rv, 0)
        // Pannas are expected one digit per line, so "123" shows as "1\n2\n3", while the single
        // result digits show as "61".
        assertEquals(listOf("2025-01-06", "1\n2\n3", "61", "4\n8\n9"), listOf(R.id.date, R.id.start, R.id.dijit, R.id.end).map { text(first, it) })

        // The server always has whole pannas: stars are checked on the adapter itself.
        val rows = arrayListOf(GetGameChartResponse.Result().apply { open_panna = "123"; open_digit = "6"; close_digit = "0" },
            GetGameChartResponse.Result().apply { open_panna = "12"; open_digit = "3"; close_panna = "4890"; close_digit = "1" })
        // The adapter is built by hand with the activity as its context, so rows can be tried that
        // never come from the server.
        val a = ResultChartAdapter(rows, g)
        // A bare FrameLayout is enough as the parent, and view type 0 is used. The one holder is
        // reused for both binds below.
        val h = a.onCreateViewHolder(FrameLayout(g), 0)
        a.onBindViewHolder(h, 0)
        // The first row has a whole open panna and no close panna. Its open side shows digits,
        // while the close panna and the close half of the digit field show stars, even though
        // close_digit is "0".
        assertEquals(listOf("1\n2\n3", "6*", "*\n*\n*"), listOf(h.start, h.dijit, h.end).map { it.text.toString() })
        a.onBindViewHolder(h, 1)
        // The second row's pannas, "12" and "4890", are not three digits long, so both pannas and
        // both digits are expected as stars.
        assertEquals(listOf("*\n*\n*", "**", "*\n*\n*"), listOf(h.start, h.dijit, h.end).map { it.text.toString() })
    }
}
