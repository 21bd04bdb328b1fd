/*
 * Starline dashboard that loads the game rate list and the game list together, and lets the user
 * open bid history, winning history, a game's chart or its bid screen. onCreate makes both
 * requests through callApis, and onStart finds the app bar views, registers clicks and makes
 * pull-to-refresh repeat the same two requests. Each reply reaches onSuccess tagged by its type,
 * refills its own list and rebuilds the matching RecyclerView. A tap on a game row comes back
 * through the adapter's listener as a position plus an action string, which selects the chart, the
 * play screen or a short vibration.
 */
package com.lorvolin.ui.starline

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.adapter.star.StarGameRateListAdapter
import com.lorvolin.adapter.star.StarGameListAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarDashBinding
import com.lorvolin.modals.StarPlaceBidModel
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.starLine.GetStarGamesResponse
import com.lorvolin.response.starLine.StarGameRateResponse
import com.lorvolin.utils.MyApplication

import java.util.ArrayList

import retrofit2.Response

class StarDash : CustomActivity(), IApiCallback {
    /**
     * Nullable binding, assigned in onCreate before any other member reads it.
     */
    var binding: ActivityStarDashBinding? = null
    private var gameRateItems = ArrayList<StarGameRateResponse.Result>()
    private var gameItems = ArrayList<GetStarGamesResponse.Result>()
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Fetched once in onCreate and used only for the 200 ms buzz when a closed game is tapped.
     */
    var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_dash)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        callApis()
    }

    override fun onStart() {
        super.onStart()
        // The app bar views are looked up in onStart, so they are fetched and registered again
        // each time the activity becomes visible.
        back = binding?.appBar?.findViewById(R.id.back);
        mainTitle = binding?.appBar?.findViewById(R.id.title);
        mainTitle?.text = "Starline"
        setTouchNClick(back!!.id);
        setTouchNClick(binding?.bidHistory!!.id);
        setTouchNClick(binding?.winningHistory!!.id);
        binding!!.refreshLayout.setOnRefreshListener {
            // The pull indicator is dismissed at once; the spinner started by callApis shows the
            // progress instead.
            binding!!.refreshLayout.isRefreshing = false
            callApis()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> {
                finish()
            }

            binding?.bidHistory -> {
                startActivity(
                    Intent(this, StarBidHistory::class.java)
                )
            }
            binding?.winningHistory -> {
                startActivity(
                    Intent(this, StarWinningHistory::class.java)
                )
            }
        }
    }

    /**
     * One spinner covers two separate requests, and each reply is handled on its own by its type
     * in onSuccess.
     */
    private fun callApis() {
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getStarGameRate(this)
        ApiCall.getInstance()?.getStarGames(this)
    }

    /**
     * Dispatches on the type string: GetStarGameRate refills gameRateItems and GetStarGames
     * refills gameItems. Unknown types and unsuccessful responses leave both lists unchanged.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetStarGameRate" -> {
                val res = data as Response<StarGameRateResponse>
                if (res.isSuccessful) {
                    val response = res.body()!!
                    gameRateItems.clear()
                    for (i in response.result.indices) {
                        gameRateItems.add(response.result[i])
                    }
                    setRateRV()
                }
            }
            "GetStarGames" -> {
                val res = data as Response<GetStarGamesResponse>
                if (res.isSuccessful) {
                    val response = res.body()!!
                    gameItems.clear()
                    for (i in response.result.indices) {
                        gameItems.add(response.result[i])
                    }
                    setGameRV()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    private fun setRateRV() {
        val adapter = StarGameRateListAdapter(gameRateItems, this)
        // The rate list gets a vertical LinearLayoutManager and a new adapter on every successful
        // rate reply.
        binding?.starRateRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.starRateRV!!.adapter = adapter
    }

    private fun setGameRV() {
        val adapter = StarGameListAdapter(gameItems, this,
            object : StarGameListAdapter.OnClickListener {
                // position indexes gameItems, the same list handed to the adapter, so move and
                // moveChartActivity read the tapped game directly.
                override fun onClick(position: Int, type: String) {
                    when (type) {
                        "calendar" -> moveChartActivity(position)
                        "play" -> move(position)
                        "close" -> {
                            // VibrationEffect exists from API 26 (O) on; older versions use the
                            // plain duration overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator?.vibrate(
                                    VibrationEffect.createOneShot(
                                        200,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                )
                            } else {
                                vibrator?.vibrate(200)
                            }
                        }
                    }
                }
            })
        // Unlike the rate list, this list gets no layout manager in code, only the adapter.
        binding?.starGameRV?.adapter = adapter
    }

    /**
     * Only the game name is filled into the model before it is passed to StarGameItem under the
     * key StarPlBModel.
     */
    private fun move(pos: Int) {
        val starPlaceBidModel = StarPlaceBidModel()
        starPlaceBidModel.gameName = gameItems[pos].games_name
        startActivity(
            Intent(this, StarGameItem::class.java).putExtra(
                "StarPlBModel",
                starPlaceBidModel
            )
        )
    }

    /**
     * Passes only the game name under GameName, which StarGameChartView reads back to set its
     * title and request the chart.
     */
    private fun moveChartActivity(pos: Int) {
        startActivity(
            Intent(this, StarGameChartView::class.java).putExtra(
                "GameName",
                gameItems[pos].games_name
            )
        )
    }
}
