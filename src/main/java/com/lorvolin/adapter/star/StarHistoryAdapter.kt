/*
 * Shows each star bid history record as a card in a RecyclerView list. onCreateViewHolder inflates
 * history_rv_item, and the ViewHolder looks up its views once per row. onBindViewHolder then fills
 * the date, game name and type, points and a digit/panna block from the record at that position.
 * The list is held by reference, so the row count and contents follow whatever it holds when
 * RecyclerView next asks.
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
import com.lorvolin.response.starLine.StarBidHistoryResponse

import java.util.ArrayList

class StarHistoryAdapter(var stringList: ArrayList<StarBidHistoryResponse.Result>, var context: Context) :
    RecyclerView.Adapter<StarHistoryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.history_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = stringList[position]

        holder.dateTime.text = data.date
        holder.gameNameType.text = "${data.game_name} / ${data.game_type}"
        holder.point.text = "Points : ${data.points}"

        // Each non-empty value adds one labelled line, and the final newline is then dropped. So
        // digit "5" with an empty pana gives "Digit : 5", and both empty give an empty text.
        holder.dijit.text = buildString {
            data.digit.let { if (it != "") append("Digit : $it\n") }
            data.pana.let { if (it != "") append("Panna : $it\n") }
        }.let {
            if (it.endsWith("\n")) it.dropLast(1) else it
        }

        // The session view from the shared row layout is never shown for bid records.
        holder.session.visibility = View.GONE

    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}
