/*
 * Shows withdrawal requests with their date, the requested points and a status line. The status
 * text and colour are chosen by matching the request's status code.
 */
package com.lorvolin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.response.WithdrawHistoryResponse

class WithdrawRequestAdapter( var stringList : ArrayList<WithdrawHistoryResponse.Result>, var context: Context) : RecyclerView.Adapter<WithdrawRequestAdapter.ViewHolder> ()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var point: TextView = itemView.findViewById(R.id.points)
        var status: TextView = itemView.findViewById(R.id.status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.withdraw_request_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val pos = stringList[position]

        holder.dateTime.text = pos.date
        // The points value is inserted as it is, e.g. "500" shows "Request points : 500".
        holder.point.text = "Request points : ${pos.points}"
        // Status is matched as a string: "0" means pending and shows yellow, "1" means accepted
        // and shows green, and "-1" means rejected and shows red. Any other value sets nothing, so
        // a recycled row keeps whatever status text and colour it showed before.
        when(pos.status)
        {
            "0" -> { holder.status.text = "Status : Pending" ; holder.status.setTextColor(Color.YELLOW) }
            "1" -> { holder.status.text = "Status : Accepted" ; holder.status.setTextColor(Color.GREEN) }
            "-1" -> { holder.status.text = "Status : Rejected" ; holder.status.setTextColor(Color.RED) }
        }
    }

    /**
     * The row count follows the list passed in, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = stringList.size
}
