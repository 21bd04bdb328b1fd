/*
 * Shows the result chart for one starline game, named by the GameName intent extra. onCreate uses
 * that name as the title and requests the chart at once. onSuccess copies the reply rows into
 * items and sets a new StarResultChartAdapter, while onFailure hides the spinner and shows a
 * toast. Back is the only click this screen handles.
 */
package com.lorvolin.ui.starline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.lorvolin.R
import com.lorvolin.adapter.star.StarResultChartAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarGameChartViewBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.starLine.GetStarGameChartResponse
import com.lorvolin.utils.MyApplication

import java.util.ArrayList

import retrofit2.Response

class StarGameChartView : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityStarGameChartViewBinding
    private val items = ArrayList<GetStarGameChartResponse.Result>()
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_star_game_chart_view)

        // The name comes from StarDash, and the gameName!! in the request below throws if the
        // extra is missing.
        val gameName = intent.getStringExtra("GameName")
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = gameName

        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getStarGameChart(gameName!!,this)
    }

    override fun onStart() {
        super.onStart()
        // back is assigned in onCreate, which runs before onStart, so this !! holds whenever the
        // app bar has a back view.
        setTouchNClick(back!!.id)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> {
                finish()
            }

        }
    }
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetGameChart" -> {
                val res = data as Response<GetStarGameChartResponse>
                if (res.isSuccessful) {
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
    private fun setRV() {
        binding.recyclerView.adapter = StarResultChartAdapter(items, this)
    }
}
