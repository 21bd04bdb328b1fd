/*
 * Turns winning history results into rows of history_rv_item in a RecyclerView. onCreateViewHolder
 * inflates the row, and ViewHolder looks up its views once per inflated view. onBindViewHolder
 * fills those views from the item at the bound position. Each row shows the date, the game name
 * and type, the session, the bid and win points, and a block of result lines that leaves out
 * values equal to "N/A".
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
import com.lorvolin.response.WinningHistoryResponse

class WinningHistoryAdapter(
    var stringList: ArrayList<WinningHistoryResponse.Result>,
    var context: Context
) :
    RecyclerView.Adapter<WinningHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.history_rv_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dateTime.text = stringList[position].date
        holder.gameNameType.text =
            stringList[position].game_name + " / " + stringList[position].game_type
        holder.session.text = "Session : " + stringList[position].session
        holder.point.text =
            "Bid Points : " + stringList[position].points_action + "\n" + "Win Points : " + stringList[position].winning_points
        // Builds the result block from up to four parts, and any part equal to "N/A" is skipped;
        // the first three parts end with a newline but ClosePanna does not. Example: open digit
        // "5", open panna "140", and both close values "N/A" give "OpenDigit:5\nOpenPanna:140\n".
        var dijit = ""
        stringList[position].open_digit.takeIf { ! it.equals("N/A") }
            ?.let { dijit = dijit + "OpenDigit:" + it + "\n" }
        stringList[position].open_pana.takeIf { ! it.equals("N/A") }
            ?.let { dijit = dijit + "OpenPanna:" + it + "\n" }
        stringList[position].close_digit.takeIf { ! it.equals("N/A") }
            ?.let { dijit = dijit + "CloseDigit:" + it + "\n" }
        stringList[position].close_pana.takeIf { ! it.equals("N/A") }
            ?.let { dijit = dijit + "ClosePanna:" + it }
        // Removes the one trailing newline left when ClosePanna was skipped, so the example
        // becomes two lines; if all four values are "N/A" the text stays empty.
        if (dijit.endsWith("\n")) {
            dijit = dijit.substring(0, dijit.length - 1)
        }
        holder.dijit.text = dijit


    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }
}
