/*
 * Shows star winning history records as cards, reusing the history_rv_item layout of the bid
 * history list. onBindViewHolder fills the date, game name and type, a two-line bid and win points
 * text, and a digit/pana block. The session view is hidden. The item count and rows come straight
 * from stringList.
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
import com.lorvolin.response.starLine.StarWinningHistoryResponse

import java.util.ArrayList

class StarWinningHistoryAdapter(var stringList: ArrayList<StarWinningHistoryResponse.Result>, var context: Context) :
    RecyclerView.Adapter<StarWinningHistoryAdapter.ViewHolder>() {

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
        // Bid points and winning points share the one points view, split by a newline.
        holder.point.text = "Bid Points : ${data.points_action}\nWin Points : ${data.winning_points}"

        // Here a value is skipped when it equals "N/A" rather than when it is empty, and the
        // trailing newline is removed afterwards. So open digit "3" with pana "N/A" shows "Digit :
        // 3", and both "N/A" leave the view empty.
        holder.dijit.text = buildString {
            data.open_digit.let { if (it != "N/A") append("Digit : $it\n") }
            data.open_pana.let { if (it != "N/A") append("Pana : $it\n") }
        }.let {
            if (it.endsWith("\n")) it.dropLast(1) else it
        }

        holder.session.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}
