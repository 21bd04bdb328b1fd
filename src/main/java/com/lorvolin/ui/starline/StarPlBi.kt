/*
 * Places a star line bid for today on the game and type in the "StarPlBModel" extra. onCreate
 * titles the screen from the model, and setEntry clears both fields and, through PlBi.offer with
 * PlBi.validValues, gives the entry field suggestions and a tile grid for that type. Submit runs
 * checkValidation, which requires a listed value and positive points, then sends the value as
 * digit or pana, with the other left empty, through starPlaceBid. A reply tagged "StarPlaceBid"
 * shows its message and clears the form on success "1".
 */
package com.lorvolin.ui.starline

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarPlaceBidBinding
import com.lorvolin.modals.StarPlaceBidModel
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.PlaceBidResponse
import com.lorvolin.ui.PlBi
import com.lorvolin.utils.MyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

class StarPlBi : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityStarPlaceBidBinding
    lateinit var starPlaceBidModel: StarPlaceBidModel
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_place_bid)
        starPlaceBidModel = intent.getSerializableExtra("StarPlBModel") as StarPlaceBidModel
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "${starPlaceBidModel.gameName} - ${starPlaceBidModel.gameType}"
        binding.date.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        binding.dijitTV.text = starPlaceBidModel.gameType
        setEntry()
    }

    private fun setEntry() {
        binding.dijit.setText("")
        binding.point.setText("")
        // Throws unless gameTypeNumber is set, as StarGameItem does with 1, 3, 4 or 5; this gives
        // 10, 120, 90 or 10 tiles.
        PlBi.offer(binding.dijit, PlBi.validValues(starPlaceBidModel.gameTypeNumber!!), binding.pointRV)
    }

    override fun onStart() {
        super.onStart()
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
        val dijit = binding.dijit.text.toString().trim()
        // Text that isn't a number, or that overflows Int, gives null, which is rejected below.
        val points = binding.point.text.toString().trim().toIntOrNull()
        // Single Digit is type 1; the other three types are panas.
        val singleDigit = starPlaceBidModel.gameTypeNumber == 1

        // Double Pana (4) accepts "112" but rejects "121", which doesn't ascend, and "111", which
        // has one distinct digit.
        if (dijit !in PlBi.validValues(starPlaceBidModel.gameTypeNumber!!)) {
            binding.dijit.error = "Please enter valid ${starPlaceBidModel.gameType}"
        } else if (points == null || points <= 0) {
            binding.point.error = "Please enter valid points"
        } else {
            val map = HashMap<String, String>()
            map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
            map["game_name"] = starPlaceBidModel.gameName!!
            map["game_type"] = starPlaceBidModel.gameType!!
            map["points"] = points.toString()
            // Single Pana "127" sends digit "" and pana "127"; the unused key is empty, not "NA"
            // as in PlBi.
            map["digit"] = if (singleDigit) dijit else ""
            map["pana"] = if (singleDigit) "" else dijit
            MyApplication.spinnerStart(this)
            // Reply arrives tagged "StarPlaceBid"; other tags only stop the spinner.
            ApiCall.getInstance()?.starPlaceBid(map, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "StarPlaceBid") {
            val response = data as Response<PlaceBidResponse>
            if (response.isSuccessful) {
                response.body()?.let {
                    showSnackBar(it.msg)
                    // A new setEntry clears the form and rebuilds the tiles, so none stays
                    // selected.
                    if (it.success == "1") setEntry()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
