/*
 * Shows the user's bid history for a date range, which defaults to the first day of the current
 * month through today. Both date labels hold yyyy-MM-dd text; the pickers overwrite it, and
 * callApi sends it unchanged as date1 and date2 with the stored phone number. The list loads once
 * in onCreate and again on each submit. The "BHiry" reply replaces items and attaches a fresh
 * adapter.
 */
package com.lorvolin.ui.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvolin.R
import com.lorvolin.adapter.HistoryAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityBidHistoryBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.BidHistoryResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BHiry : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityBidHistoryBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Holds the most recently opened picker; each date click replaces it with a new dialog.
     */
    var datepicker: DatePickerDialog? = null


    //recycler
    private var items: ArrayList<BidHistoryResponse.Result> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_history)
        init()
        mainTitle?.text = getString(R.string.boli_hi)
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Formats only year and month and appends "01", so any day in March gives <year>-03-01.
        binding.startDate.text="${SimpleDateFormat("yyyy-MM-" , Locale.getDefault()).format(Date())}01"
        binding.endDate.text=SimpleDateFormat("yyyy-MM-dd" , Locale.getDefault()).format(Date())

        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        // The listeners are set again on every start; each picker opens on today's date.
        binding.startDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]

            datepicker = DatePickerDialog(
                this@BHiry,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    // Resetting to the epoch zeroes milliseconds, which the following six-field
                    // set leaves alone. That set puts hour, minute and second at 0. monthOfYear is
                    // zero-based, so March arrives as 2 and formats as 03.
                    calander.timeInMillis = 0
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    binding.startDate.text=dateFormat.format(SelectedDate)
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }

        binding.endDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]

            // Mirrors the start-date picker but writes the end label.
            datepicker = DatePickerDialog(
                this@BHiry,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    calander.timeInMillis = 0
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    binding.endDate.text=dateFormat.format(SelectedDate)
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        } else if (v == binding.submit) {
            callApi()
        }
    }

    /**
     * Sends the label text as it stands; the spinner is stopped in onSuccess or onFailure.
     */
    private fun callApi() {
        val params = HashMap<String, String>()
        params["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        params["date1"] = binding.startDate.text.toString()
        params["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(this)
        if (ApiCall.getInstance() != null) {
            ApiCall.getInstance()!!.bidHistory(params, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Replies of any other type are ignored apart from stopping the spinner.
        if (type == "BHiry") {
            val response = data as Response<BidHistoryResponse>
            if (response.isSuccessful) {
                val bidHistoryResponse = response.body()
                // Clearing first keeps rows from earlier submits from piling up; an empty result
                // leaves an empty list.
                items.clear()
                for (i in 0..<bidHistoryResponse!!.result.size) {
                    items.add(bidHistoryResponse.result[i])
                }
                setRV()
            }
        }

    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    private fun setRV() {
        // A new adapter and a vertical layout manager are attached on every load instead of
        // updating the old adapter.
        val adapter = HistoryAdapter(items, this)
        binding.historyList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.historyList.adapter = adapter
    }


}
