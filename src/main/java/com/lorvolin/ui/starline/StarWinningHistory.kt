/*
 * Shows the signed-in user's winning history between two dates, as a list that can be reloaded for
 * a new range. onCreate sets the binding, then init finds the app-bar views, fills both date
 * labels and registers the clickable views, and callApi makes the first request. A click on submit
 * calls callApi again, and a click on either date opens pickDate, which rewrites that label.
 * ApiCall answers through onSuccess or onFailure. Both stop the spinner that callApi started, and
 * a "WH" success refills the shared items list and rebuilds the list view.
 */
package com.lorvolin.ui.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.adapter.star.StarWinningHistoryAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarWinningHistoryBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.starLine.StarWinningHistoryResponse
import com.lorvolin.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Response

/**
 * It passes itself to ApiCall as the callback, so the replies to callApi come back to onSuccess
 * and onFailure below.
 */
class StarWinningHistory : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityStarWinningHistoryBinding
    /**
     * The activity keeps this one list for its whole life. It is cleared and refilled on each
     * reply, and each setRV hands the same list to a new adapter.
     */
    private var items = ArrayList<StarWinningHistoryResponse.Result>()
    /**
     * Both app-bar views stay null until init finds them inside binding.appBar.
     */
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before init, because init and every click branch read it, and a
        // lateinit read before this line throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_winning_history)

        init()
        mainTitle?.text = getString(R.string.wi_hi)
        // The first request uses the default labels. If today is the 17th, date1 is the 01 of this
        // month and date2 is the 17th.
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // The first load covers the month's start through today.
        binding.startDate.text =
            SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        // The end label uses the same yyyy-MM-dd pattern that pickDate writes, so both request
        // dates always share one form.
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The same four views are matched in onClick; back!! needs the app bar to hold R.id.back.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
        setTouchNClick(binding.startDate.id)
        setTouchNClick(binding.endDate.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Views are compared with the bound fields. A click on any other registered view matches
        // no branch and does nothing beyond super.onClick.
        when (v) {
            back -> finish()
            binding.submit -> callApi()
            // Both date views carry text, so the cast holds, and the picked date lands in the
            // label that was clicked.
            binding.startDate, binding.endDate -> pickDate(v as TextView)
        }
    }

    // The dialog opens on today; the picked day goes into the label as yyyy-MM-dd.
    private fun pickDate(label: TextView) {
        // monthOfYear is zero-based, like Calendar.MONTH, so it goes into set unchanged; picking 5
        // March gives month 2 and a label ending "-03-05".
        val cldr = Calendar.getInstance()
        DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            cldr.set(year, monthOfYear, dayOfMonth)
            label.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cldr.time)
        }, cldr[Calendar.YEAR], cldr[Calendar.MONTH], cldr[Calendar.DAY_OF_MONTH]).show()
    }

    /**
     * The dates are read from the labels at call time, so whatever the user last picked is sent.
     */
    private fun callApi() {
        val params = HashMap<String, String>()
        // With no stored number, getSharedPrefString gives "", and that is what gets sent.
        params["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        params["date1"] = binding.startDate.text.toString()
        params["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.starWinningHistory(params, this)
    }

    /**
     * The spinner stops before the type check, so a reply of any type clears it.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "WH") {
            val res = data as Response<StarWinningHistoryResponse>
            // An unsuccessful response leaves the earlier rows in place and shows nothing.
            if (res.isSuccessful) {
                // Each submit replaces the rows.
                items.clear()
                items.addAll(res.body()!!.result)
                setRV()
            }
        }
    }

    /**
     * Every failure shows the same toast and keeps the rows already on screen.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    /**
     * It swaps in a new layout manager and adapter on each load instead of notifying the old
     * adapter.
     */
    private fun setRV() {
        binding.historyList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.historyList.adapter = StarWinningHistoryAdapter(items, this)
    }
}
