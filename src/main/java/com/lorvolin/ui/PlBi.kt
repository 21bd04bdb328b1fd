/*
 * Places one bid on a game for today's date. onCreate reads a PlaceBidModel from the "PlaBModel"
 * extra, then init uses its gameTypeNumber to choose which fields show and which entry rules
 * apply, and setEntries clears the form and attaches suggestions through the companion's offer.
 * Submit runs checkValidation, which checks the entries against validValues and the model's point
 * bounds, fills the bid map with "NA" in unused fields and sends it through placeBid. A reply
 * tagged "PlBi" shows its message and clears the form on success "1". StarPlBi reuses the
 * companion functions.
 */
package com.lorvolin.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.adapter.BidPointAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityPlaceBidBinding
import com.lorvolin.modals.BidPointModel
import com.lorvolin.modals.PlaceBidModel
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.PlaceBidResponse
import com.lorvolin.utils.MyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

class PlBi : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityPlaceBidBinding
    lateinit var placeBidModel: PlaceBidModel
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    // The rule type (see validValues) of dijit1: Half Sangam asks an open digit, Full Sangam an
    // open pana; dijit2, shown for both Sangams, is always a close pana (type 0).
    private var type1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_bid)
        placeBidModel = intent.getSerializableExtra("PlaBModel") as PlaceBidModel
        init()
        setEntries()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Throws if the model has no gameTypeNumber; Jodi is 2 and the Sangams are 6 and 7.
        val n = placeBidModel.gameTypeNumber!!
        val openSession = placeBidModel.openSessionStatus!!
        mainTitle?.text = "${placeBidModel.gameName} - ${placeBidModel.gameType}"
        binding.date.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // When the open session is over, Open can't be picked and Close starts checked; otherwise
        // Open starts checked.
        binding.open.isEnabled = openSession
        (if (openSession) binding.open else binding.close).isChecked = true
        // Jodi and both Sangams are open-session bids.
        if (n == 2 || n > 5) {
            // Hiding the group keeps whichever radio was checked above, so these bids still send a
            // session that follows openSessionStatus.
            binding.sessionText.visibility = View.GONE
            binding.sessionGroup.visibility = View.GONE
        }
        if (n < 6) {
            // Only the Sangams (6 and 7) use the second entry.
            binding.dijit2TV.visibility = View.GONE
            binding.dijit2.visibility = View.GONE
        }
        // Half Sangam's first entry uses the single digit rules (1), Full Sangam's uses the
        // any-pana rules (0), and types 1 to 5 use their own number, e.g. Double Pana 4 gives
        // type1 4.
        type1 = when (n) { 6 -> 1; 7 -> 0; else -> n }
        binding.dijit1TV.text = when (n) { 6 -> "Open Digit"; 7 -> "Open Pana"; else -> placeBidModel.gameType }
        binding.dijit2TV.text = "Close Pana"
    }

    private fun setEntries() {
        // Runs at start and after each accepted bid; offer rebuilds the tiles, so no tile stays
        // selected.
        binding.dijit1.setText("")
        binding.dijit2.setText("")
        binding.point.setText("")
        offer(binding.dijit1, validValues(type1), binding.pointRV)
        // The second entry gets typed suggestions only; the tile grid always offers the first
        // entry's values.
        offer(binding.dijit2, validValues(0))
    }

    override fun onStart() {
        super.onStart()
        // Uses back, which init found in the app bar; onCreate has run before onStart.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> checkValidation()
        }
    }

    private fun checkValidation() {
        val n = placeBidModel.gameTypeNumber!!
        val d1 = binding.dijit1.text.toString().trim()
        val d2 = binding.dijit2.text.toString().trim()
        // Text that isn't a number, or that overflows Int, becomes null and fails the range check
        // below.
        val points = binding.point.text.toString().trim().toIntOrNull()
        val min = placeBidModel.minBidAmount!!
        val max = placeBidModel.maxBidAmount!!

        // Exact string match: for a single digit "5" passes but "05" fails, and for Jodi "05"
        // passes but "5" fails.
        if (d1 !in validValues(type1)) {
            binding.dijit1.error = "Please enter valid ${binding.dijit1TV.text}"
        } else if (n > 5 && d2 !in validValues(0)) {
            binding.dijit2.error = "Please enter valid ${binding.dijit2TV.text}"
        } else if (points == null || points < min || points > max) {
            binding.point.error = "Please enter points between $min and $max"
        } else {
            // Follows the checked radio, even when the group is hidden.
            val session = if (binding.open.isChecked) "Open" else "Close"
            val map = HashMap<String, String>()
            // Each bid is tied to the phone number kept in shared preferences.
            map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
            map["game_name"] = placeBidModel.gameName!!
            map["game_type"] = placeBidModel.gameType!!
            map["session"] = session
            map["points"] = points.toString()
            // "NA" marks the fields this bid type has none of.
            for (key in arrayOf("open_digit", "open_pana", "close_digit", "close_pana")) map[key] = "NA"
            // Example: Jodi "47" sends open_digit "4" and close_digit "7"; Double Pana "112" in
            // the Close session sends close_pana "112"; the other keys stay "NA".
            when (n) {
                // A single digit goes under the chosen session, e.g. open_digit in the Open
                // session.
                1 -> map["${session.lowercase()}_digit"] = d1
                2 -> { map["open_digit"] = d1.take(1); map["close_digit"] = d1.drop(1) }
                6 -> { map["open_digit"] = d1; map["close_pana"] = d2 }
                // The else branch below covers 3, 4, 5 and any other number, sending the pana
                // under the chosen session.
                7 -> { map["open_pana"] = d1; map["close_pana"] = d2 }
                else -> map["${session.lowercase()}_pana"] = d1
            }
            MyApplication.spinnerStart(this)
            // This activity is passed as the callback; onSuccess handles the reply tagged "PlBi",
            // and onFailure stops the spinner on error.
            ApiCall.getInstance()?.placeBid(map, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Replies with other tags only stop the spinner.
        if (type == "PlBi") {
            val response = data as Response<PlaceBidResponse>
            // An unsuccessful HTTP reply or an empty body stops the spinner and shows nothing.
            if (response.isSuccessful) {
                response.body()?.let {
                    showSnackBar(it.msg)
                    // Any other success value keeps the entries so they can be corrected.
                    if (it.success == "1") setEntries()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    companion object {

        /**
         * The valid entries of a rule type: 1 single digit, 2 jodi, 3 single pana, 4 double pana,
         * 5 triple pana (the gameTypeNumbers of those types), 0 any pana. A pana has its digits in
         * ascending order where 0 counts after 9, so 127, 190, 100 and 000 are panas, 012 is not.
         */
        fun validValues(type: Int): List<String> = when (type) {
            // Digits are not padded: "0" to "9".
            1 -> (0..9).map { "$it" }
            // 100 two-character values, "00" to "99".
            2 -> (0..99).map { "$it".padStart(2, '0') }
            else -> (0..999).map { "$it".padStart(3, '0') }.filter { pana ->
                val k = pana.map { if (it == '0') 10 else it - '0' }
                // 6 - type is the distinct-digit count: 3 for a single pana (120 values), 2 for a
                // double pana such as "112" (90), 1 for a triple pana such as "555" (10), and type
                // 0 allows all 220. A type above 5 matches nothing, so every entry would fail.
                k[0] <= k[1] && k[1] <= k[2] && (type == 0 || k.toSet().size == 6 - type)
            }
        }

        /**
         * Offers values as suggestions of field and, when rv is given, as BidPointModel tiles in rv;
         * a tapped tile turns active and puts its value in field.
         */
        fun offer(field: AutoCompleteTextView, values: List<String>, rv: RecyclerView? = null) {
            // Suggestions appear after one typed character.
            field.threshold = 1
            field.setAdapter(ArrayAdapter(field.context, android.R.layout.simple_list_item_1, values))
            // Without a grid, the field gets suggestions only.
            if (rv == null) return
            val tiles = ArrayList(values.map { BidPointModel(it, false) })
            // Five columns: 10 digits fill 2 rows, and 120 single panas fill 24.
            rv.layoutManager = GridLayoutManager(rv.context, 5)
            rv.adapter = BidPointAdapter(tiles, rv.context, object : BidPointAdapter.OnClickListener {
                override fun onClick(position: Int) {
                    // Selection is exclusive: the tapped tile turns active and all others
                    // inactive, then the whole grid redraws.
                    tiles.forEachIndexed { i, tile -> tile.isActive = i == position }
                    rv.adapter?.notifyDataSetChanged()
                    // Passing false puts the value in the field without filtering, so no
                    // suggestion list opens.
                    field.setText(tiles[position].digit, false)
                }
            })
        }
    }
}
