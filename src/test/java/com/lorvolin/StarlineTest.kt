/*
 * Runs the starline screens against Host's server: dashboard lists and navigation, per-row
 * countdowns, bid entry rules and placement, the chart, and both history lists. Bid screens are
 * reached as a user would: StarGameItem is opened with a StarPlaceBidModel, a row is clicked, and
 * the intent it queues is started as StarPlBi. Navigation elsewhere is checked only through the
 * next started intent, without launching the target. Bids are also posted straight to
 * set_starline_bid.php, and history reads back today's bids as "type|digit|pana|points" strings to
 * confirm what the server stored.
 */
package com.lorvolin

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvolin.Host.next
import com.lorvolin.Host.row
import com.lorvolin.modals.StarPlaceBidModel
import com.lorvolin.ui.starline.StarBidHistory
import com.lorvolin.ui.starline.StarDash
import com.lorvolin.ui.starline.StarGameChartView
import com.lorvolin.ui.starline.StarGameItem
import com.lorvolin.ui.starline.StarPlBi
import com.lorvolin.ui.starline.StarWinningHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDatePickerDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StarlineTest {
    /**
     * The application context is used to build explicit intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Joins the texts of the given TextViews with "|"; for example, gameName, openCloseResult and
     * playBtn give "STARLINE 1|146-1|play now".
     */
    private fun View.texts(vararg ids: Int) = ids.joinToString("|") { findViewById<TextView>(it).text }

    private fun starItem() = Host.start(StarGameItem::class.java, Intent(app, StarGameItem::class.java)
        .putExtra("StarPlBModel", StarPlaceBidModel().apply { gameName = "STARLINE 1" }))

    /**
     * pos is the game-type row to tap, and item defaults to a fresh StarGameItem. The click only
     * queues an intent, and starting that intent carries over whatever extras StarGameItem put on
     * it.
     */
    private fun starPlBi(pos: Int, item: StarGameItem = starItem()): StarPlBi {
        row(item.binding.recyclerView, pos).performClick()
        return Host.start(StarPlBi::class.java, next(item))
    }

    /**
     * Throws if nothing was started, because both values are asserted non-null.
     */
    private fun opened(a: android.app.Activity) = next(a)!!.component!!.className

    /** Types the entry, submits, and names the fields that got an error. */
    private fun StarPlBi.submit(dijit: String, points: String): String {
        // Each error is cleared before submitting, so an error left by an earlier call is not
        // reported again.
        binding.dijit.setText(dijit); binding.dijit.error = null
        binding.point.setText(points); binding.point.error = null
        binding.submit.performClick()
        // Returns the names of the fields with errors, joined by ", " ("point", "dijit", or ""
        // when the submit passed validation).
        return listOf("dijit" to binding.dijit, "point" to binding.point).filter { it.second.error != null }.joinToString { it.first }
    }

    private fun starBid(phone: String, type: String, digit: String, pana: String) = Host.post("set_starline_bid.php", "phone_number" to phone,
        "game_name" to "STARLINE 1", "game_type" to type, "points" to "10", "digit" to digit, "pana" to pana)

    /**
     * date1 and date2 are both today, so only bids placed during this run are read. Each row
     * becomes "game_type|digit|pana|points".
     */
    private fun history(phone: String) = Host.post("get_starline_bid_history.php", "phone_number" to phone, "date1" to "${LocalDate.now()}",
        "date2" to "${LocalDate.now()}")["result"].asJsonArray.map { r -> listOf("game_type", "digit", "pana", "points").joinToString("|") { r.asJsonObject[it].asString } }

    @Test
    fun starlineDashboard() {
        Host.account("9500000010")
        val dash = Host.start(StarDash::class.java)
        val b = dash.binding!!
        // Both lists load from the server; the test waits for 2 games and 4 rates together.
        Host.until { b.starGameRV.adapter?.itemCount == 2 && b.starRateRV.adapter?.itemCount == 4 }
        assertEquals("Single Digit|10-100", row(b.starRateRV, 0).texts(R.id.name, R.id.rate))
        val open = row(b.starGameRV, 0)
        assertEquals("STARLINE 1|146-1|play now", open.texts(R.id.gameName, R.id.openCloseResult, R.id.playBtn))
        open.findViewById<View>(R.id.playBtn).performClick()
        // next only returns the intent the activity tried to start; nothing is launched.
        val play = next(dash)!!
        assertEquals(StarGameItem::class.java.name, play.component!!.className)
        // The bid model travels as a Serializable extra under "StarPlBModel".
        assertEquals("STARLINE 1", (play.getSerializableExtra("StarPlBModel") as StarPlaceBidModel).gameName)
        open.findViewById<View>(R.id.calendarView).performClick()
        val chart = next(dash)!!
        assertEquals(StarGameChartView::class.java.name to "STARLINE 1", chart.component!!.className to chart.getStringExtra("GameName"))

        val closed = row(b.starGameRV, 1)
        assertEquals("close", closed.texts(R.id.playBtn))
        // A closed game starts nothing; instead the test expects the vibrator to run for 200 ms.
        closed.findViewById<View>(R.id.playBtn).performClick()
        assertNull(next(dash))
        assertEquals(200L, shadowOf(dash.getSystemService(Vibrator::class.java)).milliseconds)

        b.bidHistory.performClick()
        assertEquals(StarBidHistory::class.java.name, opened(dash))
        b.winningHistory.performClick()
        assertEquals(StarWinningHistory::class.java.name, opened(dash))

        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and called directly. This runs the refresh path without a swipe gesture. The
        // old adapter is kept so that the reload can be detected.
        val before = b.starGameRV.adapter
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(b.refreshLayout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refresh counts as done once a new adapter instance is set that again holds 2 games.
        Host.until { b.starGameRV.adapter !== before && b.starGameRV.adapter!!.itemCount == 2 }
    }

    /**
     * Runs in a Tamil locale. The timer must still match \d, which in Java regex matches only
     * ASCII digits by default, so the countdown is expected in Western digits as hh:mm:ss.
     */
    @Test
    @Config(qualifiers = "ta")
    fun starlineCountdownsInTamil() {
        Host.account("9500000015")
        val rv = Host.start(StarDash::class.java).binding!!.starGameRV
        Host.until { rv.adapter?.itemCount == 2 }
        val open = rv.getChildViewHolder(row(rv, 0))
        // One second of idling gives the open game's countdown time to write its timer text.
        Host.idleFor(1000)
        assertEquals(true, open.itemView.texts(R.id.timer).matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Rebound to the closed STARLINE 2 row, the holder keeps no countdown of STARLINE 1.
        rv.adapter!!.bindViewHolder(open, 1)
        // Two seconds after rebinding the holder to the closed row, the timer must still be empty,
        // so no tick left over from STARLINE 1 may write into it.
        Host.idleFor(2000)
        assertEquals("", open.itemView.texts(R.id.timer))
    }

    @Test
    fun starlineBid() {
        // Seeds 100 points for one 20-point bid.
        Host.account("9500000011", 100)
        val item = starItem()
        assertEquals(listOf("Single Digit", "Single Pana", "Double Pana", "Triple Pana"),
            (0..3).map { row(item.binding.recyclerView, it).texts(R.id.name) })
        val bid = starPlBi(2, item)
        assertEquals("STARLINE 1 - Double Pana", bid.findViewById<TextView>(R.id.title).text)
        // Tapping the first entry of pointRV fills the digit field with "100", which becomes the
        // pana bid.
        row(bid.binding.pointRV, 0).performClick()
        assertEquals("100", bid.binding.dijit.text.toString())
        bid.binding.point.setText("20")
        bid.binding.submit.performClick()
        // The digit field is cleared only after the server accepts the bid, so an empty field
        // signals that the reply was handled.
        Host.until { bid.binding.dijit.text.isEmpty() }
        assertEquals("Bid placed successfully", Host.snack(bid))
        // 100 seeded minus the 20 bid leaves 80.
        assertEquals(80, Host.balance("9500000011"))
        // A pana bid is stored with an empty digit field.
        assertEquals(listOf("Double Pana||100|20"), history("9500000011"))
    }

    @Test
    fun starlineBidRules() {
        // Seeds a balance of exactly 1 point, which is enough for the one valid 1-point bid at the
        // end.
        Host.account("9500000012", 1)
        val digit = starPlBi(0)
        // Empty, zero, negative and fractional points are each flagged on the points field alone,
        // with digit "5" accepted.
        for (p in listOf("", "0", "-1", "2.5")) assertEquals("point", digit.submit("5", p))
        // A two-digit entry is flagged on the digit field for a single-digit bid.
        assertEquals("dijit", digit.submit("12", "1"))
        val pana = starPlBi(1)
        // "190" passes the pana check, so only the empty points are flagged. "012" and "100" are
        // expected to report only the digit error, even though points are empty too.
        assertEquals(listOf("point", "dijit", "dijit"), listOf("190", "012", "100").map { pana.submit(it, "") })
        // None of the rejected entries reached the server.
        assertEquals(listOf<String>(), history("9500000012"))
        // "5" with 1 point passes validation and spends the whole 1-point balance.
        assertEquals("", digit.submit("5", "1"))
        Host.until { digit.binding.dijit.text.isEmpty() }
        assertEquals(listOf("Single Digit|5||1"), history("9500000012"))
    }

    @Test
    fun starlineChart() {
        val c = Host.start(StarGameChartView::class.java, Intent(app, StarGameChartView::class.java).putExtra("GameName", "STARLINE 1"))
        Host.until { c.binding.recyclerView.adapter?.itemCount == 2 }
        // The chart is expected to list one earlier result and then today's, as "date|result"
        // pairs.
        assertEquals(listOf("2025-01-06|238-3", "${LocalDate.now()}|146-1"),
            (0..1).map { row(c.binding.recyclerView, it).texts(R.id.date, R.id.dijit) })
    }

    @Test
    fun starlineBidHistory() {
        // Seeds 10 points, enough for exactly one 10-point bid.
        Host.account("9500000013", 10)
        starBid("9500000013", "Single Pana", "", "190")
        val h = Host.start(StarBidHistory::class.java)
        Host.until { h.binding.historyList.adapter?.itemCount == 1 }
        assertEquals("STARLINE 1 / Single Pana|Points : 10|Panna : 190", row(h.binding.historyList, 0).texts(R.id.gameNameType, R.id.points, R.id.dijit))
        // Moving the end date to a day before today's bid is expected to leave no rows after
        // Submit.
        h.binding.endDate.performClick()
        (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2025, 0, 31) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the picker's callback so the field holds the new date before it is checked.
        Host.idleFor(0)
        assertEquals("2025-01-31", h.binding.endDate.text.toString())
        h.binding.submit.performClick()
        Host.until { h.binding.historyList.adapter?.itemCount == 0 }
    }

    @Test
    fun starlineWinningHistory() {
        // Seeds 20 points for two 10-point bids.
        Host.account("9500000014", 20)
        starBid("9500000014", "Single Digit", "1", "")
        // Of the bids on 1 and 2, only the one on 1 is expected as a win, shown with 100 win
        // points.
        starBid("9500000014", "Single Digit", "2", "")
        val w = Host.start(StarWinningHistory::class.java)
        Host.until { w.binding.historyList.adapter?.itemCount == 1 }
        assertEquals("STARLINE 1 / Single Digit|Bid Points : 10\nWin Points : 100|Digit : 1",
            row(w.binding.historyList, 0).texts(R.id.gameNameType, R.id.points, R.id.dijit))
    }
}
