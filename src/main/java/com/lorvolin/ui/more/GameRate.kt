/*
 * Fetches game rates from the server when the screen opens and lists them in a vertical
 * RecyclerView. onCreate starts the spinner and calls gameRates with this activity as the
 * callback. On a successful GameRates reply, onSuccess copies the results into gameRateList and
 * setRV attaches a new adapter over that list. The back button finishes the activity, and a
 * failure shows a toast.
 */
package com.lorvolin.ui.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.adapter.GameRateListAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityGameRateBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GameRateResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

class GameRate : CustomActivity(),IApiCallback {

    lateinit var binding : ActivityGameRateBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Owned by this activity and handed to GameRateListAdapter; onSuccess refills it before each
     * adapter is built.
     */
    private var gameRateList = ArrayList<GameRateResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@GameRate, R.layout.activity_game_rate)

        init()
        mainTitle?.text = getString(R.string.g_r)
        apiCall()

    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        recyclerView = binding.gameRateList
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
    }

    private fun apiCall() {
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.gameRates(this)
    }

    /**
     * Builds a fresh adapter and layout manager on every call instead of notifying an existing
     * adapter; recyclerView!! relies on init having run first.
     */
    private fun setRV(){
        val adapter = GameRateListAdapter(gameRateList,this)
        recyclerView!!.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        recyclerView!!.adapter = adapter
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when(type){
            "GameRates" ->{
                val response = data as Response<*>
                if (response.isSuccessful){
                    val gameRateResponse = response.body() as GameRateResponse
                    // Clearing first keeps a repeated reply from appending duplicates to rows
                    // already listed.
                    gameRateList.clear()
                    for (i in gameRateResponse.result){
                        gameRateList.add(i)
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
}
