/*
 * Binds each chart result to a row that shows its date, the opening and closing three-character
 * values stacked one character per line, and a combined digit line. The open and close halves are
 * handled separately. A half with a value of exactly three characters is split across three lines
 * and adds its digit to the digit line. Any other value shows three stars and adds one star
 * instead.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.response.GetGameChartResponse

class ResultChartAdapter( var stringList : ArrayList<GetGameChartResponse.Result>, var context: Context) : RecyclerView.Adapter<ResultChartAdapter.ViewHolder> ()
{
    /**
     * Looks up the row's four text views once, so later rebinds only set their text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var date: TextView = itemView.findViewById(R.id.date)
        var start: TextView = itemView.findViewById(R.id.start)
        var end: TextView = itemView.findViewById(R.id.end)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.result_view_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val pos = stringList[position]
        holder.date.text = pos.result_date
        var dijit = ""

        // For example, "128" becomes "1\n2\n8" and appends open_digit, while "12" or "" takes the
        // star branch.
        if(pos.open_panna != "" && pos.open_panna.length==3)
        {
            holder.start.text = pos.open_panna[0]+"\n"+pos.open_panna[1]+"\n"+pos.open_panna[2]
            dijit += pos.open_digit
        }
        else
        {
            holder.start.text = "*\n*\n*"
            dijit += "*"
        }

        // This repeats the open rule for the closing side, so each half can be shown or starred
        // independently.
        if(pos.close_panna != "" && pos.close_panna.length==3)
        {
            holder.end.text = pos.close_panna[0]+"\n"+pos.close_panna[1]+"\n"+pos.close_panna[2]
            dijit += pos.close_digit
        }
        else
        {
            holder.end.text = "*\n*\n*"
            dijit += "*"
        }

        // The digit line is always open part then close part, e.g. a present open digit "4" with a
        // missing close gives "4*".
        holder.dijit.text = dijit
    }

    override fun getItemCount(): Int = stringList.size
}
