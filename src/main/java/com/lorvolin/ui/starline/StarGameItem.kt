/*
 * Lists the four star line bid types for the game passed in the "StarPlBModel" extra. onCreate
 * reads the model and titles the screen with its game name, and setRV fills the list from three
 * parallel sequences: labels, images and type numbers. A tap writes the chosen label and number
 * into the model and opens StarPlBi, passing the same model under the same key.
 */
package com.lorvolin.ui.starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.adapter.GameItemAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityStarGameItemBinding
import com.lorvolin.modals.StarPlaceBidModel

class StarGameItem : CustomActivity() {

    lateinit var binding: ActivityStarGameItemBinding
    lateinit var starPlaceBidModel: StarPlaceBidModel
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    /**
     * Index order must match the images and type numbers in setRV.
     */
    private val gameItem = arrayOf("Single Digit", "Single Pana", "Double Pana", "Triple Pana")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_game_item)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        starPlaceBidModel = intent.getSerializableExtra("StarPlBModel") as StarPlaceBidModel
        mainTitle?.text = starPlaceBidModel.gameName
        setRV()
    }

    private fun setRV() {
        // Runs parallel to gameItem: index 0 is Single Digit, and so on.
        val images = arrayListOf(R.drawable.singledigit, R.drawable.singlepanna, R.drawable.doublepanna, R.drawable.triplepanna)
        binding.recyclerView.adapter = GameItemAdapter(images, gameItem, this, object :
            GameItemAdapter.OnClickListener {
            override fun onClick(strings: ArrayList<Int>, position: Int) {
                // The same model object is reused, so each tap overwrites the previous choice
                // before it is sent.
                starPlaceBidModel.gameType = gameItem[position]
                // The numbers these types have on PlBi, whose rules StarPlBi applies.
                starPlaceBidModel.gameTypeNumber = intArrayOf(1, 3, 4, 5)[position]
                startActivity(
                    Intent(this@StarGameItem, StarPlBi::class.java)
                        .putExtra("StarPlBModel", starPlaceBidModel)
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Only back is registered, since the list handles its own taps.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }
}
