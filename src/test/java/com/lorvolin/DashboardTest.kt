/*
 * Robolectric tests for Dashboard and the screens it opens: game rows, the image slider,
 * pull-to-refresh, drawer links, contact, the wallet menu, game rates, enquiry, the market-time
 * check and an inactive account. dash seeds an account and its active flag, starts Dashboard, and
 * waits for both the game list and the chat number to arrive. open clicks a view and returns the
 * intent that started. Most tests follow the same pattern: click, read next, compare the class
 * name and extras.
 */
package com.lorvolin

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvolin.Host.next
import com.lorvolin.Host.row
import com.lorvolin.Host.text
import com.lorvolin.modals.PlaceBidModel
import com.lorvolin.response.GetGamesResponse
import com.lorvolin.ui.Dashboard
import com.lorvolin.ui.GameItem
import com.lorvolin.ui.WatSelection
import com.lorvolin.ui.bankAccount.ManBaDetails
import com.lorvolin.ui.bankAccount.ManagePN
import com.lorvolin.ui.more.ContactUs
import com.lorvolin.ui.more.Enquiry
import com.lorvolin.ui.more.GameRate
import com.lorvolin.ui.more.HowToPlay
import com.lorvolin.ui.wallet.AddPoint
import com.lorvolin.ui.wallet.BHiry
import com.lorvolin.ui.wallet.GameResultView
import com.lorvolin.ui.wallet.TnsPoint
import com.lorvolin.ui.wallet.WH
import com.lorvolin.ui.wallet.WaStat
import com.lorvolin.ui.wallet.WiPoint
import com.lorvolin.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import com.google.gson.Gson
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {
    /**
     * The active flag is set before Dashboard starts, so the first rows already reflect it.
     */
    private fun dash(phone: String, points: Int = 0, active: Boolean = true): Dashboard {
        Host.account(phone, points)
        MyApplication.setSharedPrefBoolean("ActiveStatus", active)
        val d = Host.start(Dashboard::class.java)
        // The wait needs both conditions because they come from separate replies.
        Host.until { d.binding.gameRV.adapter?.itemCount == 3 && d.binding.whatsapp.text == "919000000002" }
        return d
    }

    private fun open(a: Dashboard, id: Int): Intent = a.findViewById<View>(id).performClick().let { next(a)!! }

    @Test
    fun dashboard() {
        val d = dash("9300000001", 500)
        assertEquals("500", d.binding.walletBalance.text.toString())
        Host.until { d.binding.viewPagerSlider.adapter?.itemCount == 3 }
        // ViewPager2's first child is its inner RecyclerView, and the holder at position 0 is the
        // ImageView of the first page.
        val page = (d.binding.viewPagerSlider.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ImageView
        Host.until { page.drawable != null }
        // The first page holds stubs/images/slider1.png: 320x140, solid purple.
        val image = (page.drawable as BitmapDrawable).bitmap
        // (160, 70) is the centre pixel of the 320x140 image.
        assertEquals(listOf(320, 140, 0xFF6A1B9A.toInt()), listOf(image.width, image.height, image.getPixel(160, 70)))
        val sunrise = row(d.binding.gameRV, 0)
        val day = row(d.binding.gameRV, 1)
        assertEquals(listOf("SUNRISE", "Open 12:00 AM", "Close 12:00 AM", "137-17-359", "Market closed"),
            listOf(R.id.gameName, R.id.openTime, R.id.closeTime, R.id.openCloseResult, R.id.status1).map { text(sunrise, it) })
        assertEquals("Market is Running", text(day, R.id.status1))
        sunrise.findViewById<View>(R.id.playBtn).performClick()
        val vibrator = shadowOf(d.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        assertEquals(200, vibrator.milliseconds)
        // A play click on a closed market vibrates for 200 ms and opens nothing.
        assertEquals(null, next(d))
        day.findViewById<View>(R.id.playBtn).performClick()
        val play = next(d)!!
        assertEquals(GameItem::class.java.name, play.component!!.className)
        val bid = play.getSerializableExtra("PlaBModel") as PlaceBidModel
        // The running market passes its name, its session flag and the 10 to 10000 bid limits
        // through the model extra.
        assertEquals(listOf("DAY BAZAR", false, 10, 10000), listOf(bid.gameName, bid.openSessionStatus, bid.minBidAmount, bid.maxBidAmount))
        sunrise.findViewById<View>(R.id.calendarView).performClick()
        val chart = next(d)!!
        assertEquals(GameResultView::class.java.name, chart.component!!.className)
        assertEquals("SUNRISE", chart.getStringExtra("GameName"))

        // Adding 250 on the server means the refresh must reload the balance: 500 + 250 = 750.
        Host.post("add_amount.php", "phone_number" to "9300000001", "amount" to "250", "trans_detail" to "upi")
        val pager = d.binding.viewPagerSlider
        val slides = pager.adapter
        // mListener is the private listener field of SwipeRefreshLayout; calling onRefresh on it
        // does what a swipe would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(d.binding.refreshLayout, "mListener").onRefresh()
        // A new adapter instance shows that the slider was rebuilt, not just updated.
        Host.until { d.binding.walletBalance.text == "750" && pager.adapter !== slides }
        assertFalse(d.binding.refreshLayout.isRefreshing)
        // The refreshed slider turns one page per 3 s, as the first one did.
        val shown = pager.currentItem
        Host.idleFor(3000)
        // With three pages the index wraps, so if page 2 was shown, page 0 follows.
        assertEquals((shown + 1) % 3, pager.currentItem)

        val wa = open(d, R.id.whatsapp)
        assertEquals(Intent.ACTION_VIEW, wa.action)
        assertEquals("https://api.whatsapp.com/send?phone=919000000002", wa.dataString)
    }

    @Test
    @Config(qualifiers = "ta")
    fun countdownsInTamil() {
        val rv = dash("9300000006").binding.gameRV
        val day = rv.getChildViewHolder(row(rv, 1))
        Host.idleFor(1000)
        // Java's \d matches only ASCII digits, so the timer keeps ASCII digits under the Tamil
        // locale.
        assertTrue(text(day.itemView, R.id.timer).matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Rebound to the closed SUNRISE row, the holder keeps no countdown of DAY BAZAR.
        rv.adapter!!.bindViewHolder(day, 0)
        Host.idleFor(2000)
        // After two more seconds the rebound holder still shows an empty timer.
        assertEquals("", text(day.itemView, R.id.timer))
    }

    @Test
    fun playBeforeWalletReply() {
        Host.account("9300000007")
        // Created but never resumed, and games are fed in by hand, so no wallet reply arrives; the
        // play click then opens nothing.
        val d = Robolectric.buildActivity(Dashboard::class.java).create().get()
        d.onSuccess("GetGames", Response.success(Gson().fromJson(Host.post("get_games.php"), GetGamesResponse::class.java)))
        row(d.binding.gameRV, 1).findViewById<View>(R.id.playBtn).performClick()
        assertEquals(null, next(d))
    }

    @Test
    fun dashboardDrawer() {
        val d = dash("9300000002")
        val screens = mapOf(R.id.walletBalance to WatSelection::class.java, R.id.walletStatement to WaStat::class.java,
            R.id.winningHistory to WH::class.java, R.id.bidHistory to BHiry::class.java, R.id.manageBankDetail to ManBaDetails::class.java,
            R.id.gameRate to GameRate::class.java, R.id.enquiry to Enquiry::class.java)
        for ((id, cls) in screens) assertEquals(cls.name, open(d, id).component!!.className)
        // The three payment entries open ManagePN with types 1, 2 and 3, in that order.
        listOf(R.id.paytm, R.id.googlePay, R.id.phonePay).forEachIndexed { i, id ->
            val pn = open(d, id)
            assertEquals(ManagePN::class.java.name, pn.component!!.className)
            assertEquals(i + 1, pn.getIntExtra("type", 0))
        }
        val how = Host.start(HowToPlay::class.java, open(d, R.id.howToPlay)).binding.data.text.toString()
        // No "<" remains, so the help text is shown as rendered text rather than markup.
        assertTrue(how.startsWith("How to play") && "2. Pick a running market and a game type." in how && "<" !in how)
    }

    @Test
    fun contactUs() {
        val c = Host.start(ContactUs::class.java, open(dash("9300000003"), R.id.contactUs))
        assertEquals(listOf("Call us: 9000000001", "Chat now: 919000000002", "Email us: support@app-server.example"),
            listOf(c.binding.call, c.binding.whatsapp, c.binding.email).map { it.text.toString() })
        c.binding.call.performClick()
        next(c)!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:9000000001", it.dataString) }
        c.binding.whatsapp.performClick()
        next(c)!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://api.whatsapp.com/send?phone=919000000002", it.dataString) }
        c.binding.email.performClick()
        // The started intent wraps the send intent in EXTRA_INTENT.
        val mail = next(c)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@app-server.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun walletMenu() {
        val w = Host.start(WatSelection::class.java)
        listOf("Add Points" to AddPoint::class.java, "Withdraw Points" to WiPoint::class.java,
            "Transfer Points" to TnsPoint::class.java, "Wallet Statement" to WaStat::class.java).forEachIndexed { i, (title, cls) ->
            val r = row(w.binding.recyclerView, i)
            assertEquals(title, text(r, R.id.name))
            r.performClick()
            assertEquals(cls.name, next(w)!!.component!!.className)
        }
    }

    @Test
    fun gameRates() {
        val g = Host.start(GameRate::class.java)
        Host.until { g.binding.gameRateList.adapter?.itemCount == 7 }
        val jodi = row(g.binding.gameRateList, 1)
        // Row 1 joins the name and the rate as "Jodi" and "10-950".
        assertEquals("Jodi 10-950", text(jodi, R.id.name) + " " + text(jodi, R.id.rate))
    }

    @Test
    fun enquiry() {
        Host.account("9300000004", name = "Asha")
        val e = Host.start(Enquiry::class.java)
        val b = e.binding
        // The name and mobile fields are prefilled from the account that Host.account stored.
        assertEquals("Asha 9300000004", "${b.name.text} ${b.mobile.text}")
        b.submit.performClick()
        assertEquals("please enter message", b.message.error?.toString())
        b.mobile.setText(" ")
        b.submit.performClick()
        // A single space counts as no mobile number.
        assertEquals("please enter mobile number", b.mobile.error?.toString())
        b.name.setText("")
        b.submit.performClick()
        assertEquals("please enter name", b.name.error?.toString())
        b.name.setText("Asha")
        b.mobile.setText("9300000004")
        b.message.setText("When is the result declared?")
        b.submit.performClick()
        Host.until { Host.snack(e) == "Enquiry submitted successfully" }
    }

    @Test
    fun marketTimesAndInactiveAccount() {
        // The time is read as that time today. 12:00 AM is today's midnight and always past, so
        // the answer is "no"; 11:59 PM is ahead unless the test runs in the day's last minute.
        assertEquals("no", MyApplication.check("12:00 AM"))
        assertEquals("yes", MyApplication.check("11:59 PM"))
        val day = row(dash("9300000005", active = false).binding.gameRV, 1)
        assertEquals("DAY BAZAR", text(day, R.id.gameName))
        for (id in listOf(R.id.playLayout, R.id.calendarView, R.id.status1))
            // For an inactive account, a running market hides play, the chart and the status.
            assertEquals(View.GONE, day.findViewById<View>(id).visibility)
    }
}
