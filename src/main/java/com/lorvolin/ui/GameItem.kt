/*
 * Shows the seven game types as images with labels in a list and passes the chosen type on to the
 * bid screen. onCreate reads a PlaceBidModel from the intent, shows its game name as the title and
 * fills the list. A tap calls moveActivity, which writes the type name and number into that model
 * and then either refuses with a snackbar or starts PlBi with the model under the same "PlaBModel"
 * key. Three things share the same index order: the drawables added in init, the labels in setRV
 * and the cases in moveActivity.
 */
package com.lorvolin.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.adapter.GameItemAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityGameItemBinding
import com.lorvolin.modals.PlaceBidModel

class GameItem : CustomActivity() {

    lateinit var binding: ActivityGameItemBinding

    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    var placeBidModel: PlaceBidModel? = null

    /**
     * Drawable resource ids in display order, filled once in init; index i must match gameItem[i]
     * and case i in moveActivity.
     */
    private val gameItemList = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_item)

        // init must run first, because it looks up mainTitle; before that the safe call below
        // would skip setting the title.
        init()

        // The non-null cast throws if the extra is missing or holds another type, so this screen
        // needs a PlaceBidModel from its caller.
        placeBidModel= intent.getSerializableExtra("PlaBModel") as PlaceBidModel

        mainTitle?.text = placeBidModel?.gameName

        setRV()
    }

    private fun init() {

        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        gameItemList.add(com.lorvolin.R.drawable.singledigit)
        gameItemList.add(com.lorvolin.R.drawable.jodidigit)
        gameItemList.add(com.lorvolin.R.drawable.singlepanna)
        gameItemList.add(com.lorvolin.R.drawable.doublepanna)
        gameItemList.add(com.lorvolin.R.drawable.triplepanna)
        gameItemList.add(com.lorvolin.R.drawable.halfsangam)
        gameItemList.add(com.lorvolin.R.drawable.fullsangam)

    }

    private fun setRV() {

        // These labels are only for display; the name stored in the model comes from moveActivity,
        // so position 1 shows "Jodi digit" but stores "Jodi".
        val gameItem = arrayOf(
            "Single digit",
            "Jodi digit",
            "Single pana",
            "Double pana",
            "Triple pana",
            "Half sangam",
            "Full sangam"
        )

     val adapter = GameItemAdapter( gameItemList, gameItem,this, object :
         GameItemAdapter.OnClickListener {
         override fun onClick(strings: java.util.ArrayList<Int>, position: Int) {
             moveActivity(position)
         }

     })
        binding.recyclerView.adapter = adapter

    }



    private fun moveActivity(pos: Int) {

        // The stored number is 1-based: position 0 stores 1, and position 6 stores 7.
        placeBidModel?.gameTypeNumber = pos+1

        // A position outside 0..6 leaves gameType unchanged.
        when (pos) {
            0 -> placeBidModel?.gameType = "Single Digit"
            1 -> placeBidModel?.gameType = "Jodi"
            2 -> placeBidModel?.gameType = "Single Pana"
            3 -> placeBidModel?.gameType = "Double Pana"
            4 -> placeBidModel?.gameType = "Triple Pana"
            5 -> placeBidModel?.gameType = "Half Sangam"
            6 -> placeBidModel?.gameType = "Full Sangam"
        }


            // Once the open session is over, positions 1, 5 and 6 are refused. The model has
            // already been changed above, but it is not forwarded in that case.
            if (placeBidModel != null && !placeBidModel?.openSessionStatus!! && (pos == 1 || pos == 5 || pos == 6)){

                var message = "Open session is completed. You can't place bid on "

               when (pos) {
                   1 -> message+="Jodi Digit"
                   5 -> message+="Half Sangam"
                   6 -> message+="Full Sangam"
               }

                showSnackBar(message)
            }else{
                // Sends the same model, now holding the type fields, under the key this screen
                // reads from.
                startActivity(
                    Intent(this, PlBi::class.java)
                        .putExtra("PlaBModel", placeBidModel)
                )
            }

    }


        override fun onStart() {
            super.onStart()
            // onStart runs after onCreate, so init has already set back at this point.
            setTouchNClick(back!!.id)
        }

        override fun onClick(v: View) {
            super.onClick(v)
            when (v) {
                // The when compares against the stored back view.
                back -> finish()
            }
        }

    }
