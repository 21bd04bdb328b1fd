/*
 * Shows each GameRateResponse.Result as a card, with its type as the name and its min_value and
 * max_value together as the rate.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.response.GameRateResponse

import java.util.ArrayList

class GameRateListAdapter(
    var stringList: ArrayList<GameRateResponse.Result>,
    var context: Context
) :
    RecyclerView.Adapter<GameRateListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var rate: TextView = itemView.findViewById(R.id.rate)
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_rate_rv_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = stringList[position].type
        // The two values are joined with a hyphen exactly as given, so min "10" and max "950" show
        // as "10-950". No parsing or number formatting is done.
        holder.rate.text =
            stringList[position].min_value + "-" + stringList[position].max_value

    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}
