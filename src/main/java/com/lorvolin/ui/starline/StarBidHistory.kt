/*
 * Shows the user's starline bid history for a date range and lets them change the range and reload
 * it. init fills the start field with the first of the current month and the end field with today,
 * then onCreate sets the title and makes the first request. onStart wires both date fields to
 * pickers that write yyyy-MM-dd text back into them. callApi sends the stored phone number and
 * both date texts with a spinner showing, and onSuccess replaces the shared items list and
 * rebuilds the list adapter; onFailure only hides the spinner and shows a toast.
 */
package com.lorvolin.ui.starline

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.adapter.star.StarHistoryAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarBidHistoryBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.starLine.StarBidHistoryResponse
import com.lorvolin.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Response

class StarBidHistory : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityStarBidHistoryBinding
    var datepicker: DatePickerDialog? = null
    /**
     * Holds the last fetched history rows; it is cleared and refilled on each successful reply,
     * and setRV hands this same list to a new adapter.
     */
    private var items = ArrayList<StarBidHistoryResponse.Result>()
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_bid_history)

        // init has to run first because it is what finds mainTitle in the app bar; before that,
        // the safe call on the next line would do nothing.
        init()
        mainTitle?.text = getString(R.string.boli_hi)
        // The first request uses the default range set in init, so the list opens on the current
        // month to date.
        callApi()
    }

    @SuppressLint("SimpleDateFormat")
    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Takes the year and month from today and appends the day 01, so on 17 March 2024 the
        // start field reads 2024-03-01.
        binding.startDate.text =
            SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // back!! throws if the app bar layout has no view with the id back.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        binding.startDate.setOnClickListener {

            // The picker opens on today's date, not on the date already shown in the field.
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(this,
                { _, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    // Clearing the millis first zeroes the milliseconds, which the set call below
                    // does not touch.
                    calander.timeInMillis = 0
                    // Expands to Calendar.set(year, month, day, 0, 0, 0). The month from the
                    // picker is zero-based, so picking 5 March passes 2 and formats as yyyy-03-05.
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val resultDate = dateFormat.format(SelectedDate)
                    binding.startDate.text = resultDate
                },
                year, month, day
            )
            datepicker!!.show()
        }
        binding.endDate.setOnClickListener {

            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(this,
                { _, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    calander.timeInMillis = 0
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val resultDate = dateFormat.format(SelectedDate)
                    binding.endDate.text = resultDate
                },
                year, month, day
            )
            datepicker!!.show()
        }

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        super.onClick(v)
        // Views are compared by identity: back closes the screen, and submit reloads with whatever
        // dates the fields show now.
        when (v) {
            back -> {
                finish()
            }
            binding.submit -> {
                callApi()
            }
        }
    }

    private fun callApi() {
        val params = HashMap<String, String>()
        // The two dates go out exactly as the field text, in the yyyy-MM-dd form that init and the
        // pickers write.
        params["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        params["date1"] = binding.startDate.text.toString()
        params["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.starBidHistory(params,this)
    }
    /**
     * Only the reply tagged BHiry is handled, and any other type just stops the spinner. An
     * unsuccessful HTTP response leaves the previous list on screen.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "BHiry" -> {
                val res = data as Response<StarBidHistoryResponse>
                if (res.isSuccessful) {
                    // body()!! throws if a successful response arrives without a body.
                    val response = res.body()!!
                    items.clear()
                    for (i in response.result.indices) {
                        items.add(response.result[i])
                    }
                    setRV()
                }
            }

        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
    /**
     * Each reload sets a new adapter and layout manager instead of notifying the old adapter.
     */
    private fun setRV() {
        val ad = StarHistoryAdapter(items, this)
        binding.historyList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.historyList.adapter = ad
    }
}
