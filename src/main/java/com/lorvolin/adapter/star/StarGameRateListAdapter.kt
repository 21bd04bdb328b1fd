/*
 * Binds star-line rate results to rows of game_rate_rv_item. Each row shows a result type and its
 * minimum-to-maximum range.
 */
package com.lorvolin.adapter.star

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.response.starLine.StarGameRateResponse

/**
 * Lists star-line game rates, one row per result type.
 */
class StarGameRateListAdapter(
    var stringList: ArrayList<StarGameRateResponse.Result>,
    var context: Context
) :
    RecyclerView.Adapter<StarGameRateListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false, so the RecyclerView attaches each row itself.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.game_rate_rv_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type text is shown exactly as received.
        holder.name.setText(stringList[position].type)
        // Shows the range as "min-max". For example, min_value "10" and max_value "95" give
        // "10-95".
        holder.rate.setText(stringList[position].min_value + "-" + stringList[position].max_value)
    }

    override fun getItemCount(): Int {
        // The row count follows stringList, so changes to it show only after a notify call.
        return stringList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups return platform types, so a missing id fails only when onBindViewHolder
         * sets text on the view.
         */
        var name = itemView.findViewById<TextView>(R.id.name)
        var rate = itemView.findViewById<TextView>(R.id.rate)
        var mainLay = itemView.findViewById<CardView>(R.id.mainLay)
    }
}
