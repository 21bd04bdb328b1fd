/*
 * Shows the result chart for one game, named by the GameName intent extra, which also becomes the
 * screen title. The chart is requested once in onCreate. The "GetGameChart" reply refills items
 * and attaches a ResultChartAdapter, and a failure shows a toast and logs the callback data.
 */
package com.lorvolin.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.adapter.ResultChartAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityGameResultViewBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetGameChartResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

class GameResultView : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityGameResultViewBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    //recycler
    private val items: ArrayList<GetGameChartResponse.Result> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        val gameName = intent.getStringExtra("GameName")
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = gameName
        // The spinner stays up until onSuccess or onFailure stops it.
        MyApplication.spinnerStart(this@GameResultView)
        if (ApiCall.getInstance()!=null) {
            // A missing GameName extra makes !! throw here, after the title has been set to null.
            ApiCall.getInstance()!!.getGameChart(gameName!!, this)
        }
    }


    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "GetGameChart") {
            val response=data as Response<GetGameChartResponse>
            if (response.isSuccessful){
                val gameChartResponse=response.body()
                // Clearing first means each reply replaces the rows rather than appending to them.
                items.clear()
                for (i in 0..<gameChartResponse!!.result.size){
                    items.add(gameChartResponse.result[i])
                }
                setRV()
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
        Log.d("Failure" , data.toString())
    }
    private fun setRV(){
        // A new adapter over items is attached each time a chart arrives.
        binding.recyclerView.adapter=ResultChartAdapter(items , this)
    }

}
