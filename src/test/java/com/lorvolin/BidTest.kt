/*
 * Robolectric tests for the game-type list in GameItem and the PlBi bid form. gameItem starts the
 * list with a PlaceBidModel extra, and plBi clicks a row and starts PlBi from the intent that
 * GameItem launched. The submit extension types the entries and names the fields that carry an
 * error, and placed requires a clean submit. Results are checked against the server's bid history
 * and the balance that Host reports.
 */
package com.lorvolin

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvolin.Host.next
import com.lorvolin.modals.PlaceBidModel
import com.lorvolin.ui.GameItem
import com.lorvolin.ui.PlBi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BidTest {
    // The model as Dashboard builds it for a game, before GameItem sets the type.
    private fun gameItem(open: Boolean) = Host.start(GameItem::class.java, Intent(RuntimeEnvironment.getApplication(), GameItem::class.java)
        .putExtra("PlaBModel", PlaceBidModel().apply { gameName = "NIGHT BAZAR"; openSessionStatus = open; minBidAmount = 10; maxBidAmount = 10000 }))

    /**
     * The open flag reaches the bid form only through the model extra that gameItem builds.
     */
    private fun plBi(pos: Int, open: Boolean = true): PlBi {
        val g = gameItem(open)
        Host.row(g.binding.recyclerView, pos).performClick()
        return Host.start(PlBi::class.java, next(g))
    }

    /** Types the entries, submits, and names the fields that got an error. */
    private fun PlBi.submit(d1: String, points: String = "", d2: String = ""): String {
        // The field order matches the name list in the return line, so index i names fields[i].
        val fields = listOf(binding.dijit1, binding.dijit2, binding.point)
        // zip pairs dijit1 with d1, dijit2 with d2 and point with points, so the field order
        // differs from the parameter order. Errors are cleared first, so the result reflects only
        // this click; an error on point alone returns "point".
        fields.zip(listOf(d1, d2, points)).forEach { (f, t) -> f.setText(t); f.error = null }
        binding.submit.performClick()
        return listOf("dijit1", "dijit2", "point").filterIndexed { i, _ -> fields[i].error != null }.joinToString()
    }

    private fun PlBi.placed(d1: String, points: String, d2: String = "") {
        assertEquals("", submit(d1, points, d2))
        // The first digit field emptying is taken as the sign that the bid went through.
        Host.until { binding.dijit1.text.isEmpty() }
    }

    /**
     * Each bid becomes seven fields joined by spaces, for today only, for example "Jodi Open 4 NA
     * 7 NA 50".
     */
    private fun history(phone: String) = Host.post("get_bid_history.php", "phone_number" to phone, "date1" to "${LocalDate.now()}",
        "date2" to "${LocalDate.now()}")["result"].asJsonArray.map { r -> listOf("game_type", "session", "open_digit", "open_pana",
        "close_digit", "close_pana", "points_action").joinToString(" ") { r.asJsonObject[it].asString } }

    @Test
    fun placeBid() {
        val closed = gameItem(false)
        assertEquals(7, closed.binding.recyclerView.adapter!!.itemCount)
        // With the open session closed, rows 1, 5 and 6 are refused with a snackbar naming the
        // game, and nothing is launched.
        for ((pos, name) in listOf(1 to "Jodi Digit", 5 to "Half Sangam", 6 to "Full Sangam")) {
            Host.row(closed.binding.recyclerView, pos).performClick()
            Host.idleFor(1000)
            assertEquals("Open session is completed. You can't place bid on $name", Host.snack(closed))
        }
        assertNull(next(closed))
        Host.row(closed.binding.recyclerView, 0).performClick()
        val close = Host.start(PlBi::class.java, next(closed))
        assertFalse(close.binding.open.isEnabled)
        // Row 0 still opens, but the open choice is disabled and close is preselected.
        assertTrue(close.binding.close.isChecked)

        Host.account("9500000001", 500)
        val jodi = plBi(1)
        assertEquals("NIGHT BAZAR - Jodi", jodi.findViewById<TextView>(R.id.title).text)
        assertEquals(View.GONE, jodi.binding.sessionGroup.visibility)
        jodi.placed("47", "50")
        assertEquals("Bid placed successfully", Host.snack(jodi))
        // One bid of 50 leaves 500 - 50 = 450.
        assertEquals(450, Host.balance("9500000001"))
        // "47" is split into an open digit 4 and a close digit 7, with NA for both panas.
        assertEquals(listOf("Jodi Open 4 NA 7 NA 50"), history("9500000001"))
    }

    @Test
    fun placeBidRules() {
        val phone = "9500000002"
        // A balance of 10010 lets the later bids of 10 and 10000 empty the account.
        Host.account(phone, 10010)
        val single = plBi(0)
        assertEquals("dijit1", single.submit("10", "10"))
        // Empty, 9 and 10001 all fail against the model's minimum of 10 and maximum of 10000.
        for (p in listOf("", "9", "10001")) assertEquals("point", single.submit("5", p))
        assertEquals("dijit1", plBi(1).submit("7", "10"))
        val cases = mapOf(2 to listOf("190", "012", "112"), 3 to listOf("100", "123", "000"), 4 to listOf("000", "100", "001"))
        for ((pos, values) in cases) {
            val bid = plBi(pos)
            // Points are left empty on purpose. The first entry of each row passes the digit check
            // and fails only on points, while the other two fail on dijit1.
            assertEquals(listOf("point", "dijit1", "dijit1"), values.map { bid.submit(it) })
        }
        val half = plBi(5)
        assertEquals(View.VISIBLE, half.binding.dijit2.visibility)
        // Half Sangam shows the second field and rejects an empty one.
        assertEquals("dijit2", half.submit("5"))
        assertEquals("dijit1", half.submit("123", "", "190"))
        assertEquals("dijit2", half.submit("5", "", "012"))
        val full = plBi(6)
        assertEquals("dijit2", full.submit("123"))
        assertEquals("dijit1", full.submit("5", "", "190"))
        // "123" with "100" passes both digit fields, so only the empty points fail.
        assertEquals("point", full.submit("123", "", "100"))
        // None of the refused submits reached the server.
        assertEquals(listOf<String>(), history(phone))

        // With the open session closed, a single digit is recorded under Close, with 5 in the
        // close digit.
        plBi(0, false).placed("5", "10")
        half.placed("5", "10000", "190")
        // 10010 - 10 - 10000 = 0.
        assertEquals(0, Host.balance(phone))
        // The later Half Sangam bid is listed first.
        assertEquals(listOf("Half Sangam Open 5 NA NA 190 10000", "Single Digit Close NA NA 5 NA 10"), history(phone))
    }
}
