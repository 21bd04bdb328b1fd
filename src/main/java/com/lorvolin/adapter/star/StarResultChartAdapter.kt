/*
 * Lists star game chart results in a RecyclerView, one result_view_item row per record.
 * onCreateViewHolder inflates the row, and the ViewHolder caches its four TextViews.
 * onBindViewHolder writes the result date and open number and hides the other two views.
 */
package com.lorvolin.adapter.star

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.response.starLine.GetStarGameChartResponse

import java.util.ArrayList

class StarResultChartAdapter(var stringList: ArrayList<GetStarGameChartResponse.Result>, var context: Context
) : RecyclerView.Adapter<StarResultChartAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var date: TextView = itemView.findViewById(R.id.date)
        var start: TextView = itemView.findViewById(R.id.start)
        var end: TextView = itemView.findViewById(R.id.end)
        var dijit: TextView = itemView.findViewById(R.id.dijit)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.result_view_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = stringList[position]

        holder.date.text = data.result_date
        holder.dijit.text = data.open_number
        // INVISIBLE, unlike GONE, keeps the start and end views taking up their space, so the date
        // and number stay where the layout places them.
        holder.start.visibility = View.INVISIBLE
        holder.end.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}
