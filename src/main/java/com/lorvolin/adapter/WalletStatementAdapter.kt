/*
 * Shows wallet history rows with a remark, an amount and a date. The amount is coloured by its
 * sign, which is read from the amount text.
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
import com.lorvolin.response.WalletHistoryResponse

class WalletStatementAdapter( var stringList : ArrayList<WalletHistoryResponse.Result>, var context: Context) : RecyclerView.Adapter<WalletStatementAdapter.ViewHolder> ()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * mainLay is looked up here but no code in this adapter uses it.
         */
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var type: TextView = itemView.findViewById(R.id.type)
        var point: TextView = itemView.findViewById(R.id.point)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.wallet_statement_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val pos = stringList[position]
        holder.type.text = pos.remark
        holder.point.text = pos.amount
        holder.dateTime.text = pos.date

        // The sign comes from the string itself: "-50" is red, while "50", "+50" and "0" are
        // green. Both branches set a colour, so a recycled row never keeps the previous row's
        // colour.
        if(pos.amount.startsWith("-"))
            holder.point.setTextColor(Color.RED)
        else
            holder.point.setTextColor(Color.GREEN)
    }

    override fun getItemCount(): Int = stringList.size
}
