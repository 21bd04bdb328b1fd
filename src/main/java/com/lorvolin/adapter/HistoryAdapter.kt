/*
 * Shows bid history rows in a RecyclerView. Each card gets the date, game name and type, session,
 * and points. It also gets a text block that lists only those of open digit, open panna, close
 * digit and close panna whose value is not "NA".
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
import com.lorvolin.response.BidHistoryResponse

import java.util.ArrayList

class HistoryAdapter(
    var stringList: ArrayList<BidHistoryResponse.Result>,
    var context: Context
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.history_rv_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = stringList[position]

        holder.dateTime.text = data.date
        holder.gameNameType.text = data.game_name + " / " + data.game_type
        holder.session.text = "Session : " + data.session
        holder.point.text = "Points : " + data.points_action

        // Each present value adds a labeled line ending in a newline, except ClosePanna, which is
        // added last without one. For open_digit "5", close_pana "128" and the other two "NA", the
        // text is "OpenDigit:5\nClosePanna:128".
        var dijit = ""
        val openDigit = data.open_digit
        if (openDigit != "NA") {
            dijit = dijit + "OpenDigit:" + openDigit + "\n"
        }

        val openPanna = data.open_pana
        if (openPanna != "NA") {
            dijit = dijit + "OpenPanna:" + openPanna + "\n"
        }

        val closeDigit = data.close_digit
        if (closeDigit != "NA") {
            dijit = dijit + "CloseDigit:" + closeDigit + "\n"
        }

        val closePanna = data.close_pana
        if (closePanna != "NA") {
            dijit = dijit + "ClosePanna:" + closePanna
        }

        // A trailing newline is left only when close_pana is "NA" and an earlier value was
        // present; it is cut here. If all four are "NA", the text stays empty.
        if (dijit.endsWith("\n")) {
            val endIndex = dijit.length - 1

            dijit = dijit.substring(0, endIndex)
        }

        holder.dijit.text = dijit
    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}
