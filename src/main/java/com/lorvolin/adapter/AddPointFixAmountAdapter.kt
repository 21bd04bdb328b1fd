/*
 * Shows each string in stringList as a button in a RecyclerView and reports taps by row position
 * through the caller's OnClickListener. The adapter keeps no state of its own, so when the caller
 * changes stringList it has to notify the adapter before the buttons reflect it.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R

class AddPointFixAmountAdapter(
    var stringList: ArrayList<String>,
    var context: Context,
    var onClickListener : OnClickListener
) : RecyclerView.Adapter<AddPointFixAmountAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fix_amount_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.btn.text = stringList[position]
        // The lambda captures the position from this bind, and rows are rebound after notify
        // calls, which refreshes the index a tap reports.
        holder.btn.setOnClickListener{
            onClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var btn : Button = itemView.findViewById(R.id.amountBtn)
    }

    interface OnClickListener{
        fun onClick(position: Int)
    }

}
