/*
 * Renders BidPointModel entries as tappable rows, each showing its digit, with active entries
 * drawn on the round_layout drawable and all others on white. The selection state lives only in
 * each model's isActive flag, and this adapter only reads it. A highlight therefore changes only
 * after the caller updates isActive and notifies the adapter, usually in response to the position
 * passed to OnClickListener.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.modals.BidPointModel

class BidPointAdapter(
    var stringList: ArrayList<BidPointModel>,
    var context: Context,
    var onClickListener : OnClickListener
): RecyclerView.Adapter<BidPointAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bid_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.point.text = stringList[position].digit
        // Both branches set a background because holders are recycled; without the else, a reused
        // row would keep the previous item's highlight.
        if (stringList[position].isActive){
            holder.mainLay.setBackgroundResource(R.drawable.round_layout)
        }else{
            holder.mainLay.setBackgroundResource(R.color.white)
        }
        // The click is on the whole row layout, not just the digit text, and reports the position
        // captured at bind time.
        holder.mainLay.setOnClickListener{
            onClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var mainLay :  LinearLayout = itemView.findViewById(R.id.mainLay)
        var point : TextView = itemView.findViewById(R.id.point)
    }
    interface OnClickListener{
        fun onClick(position: Int)
    }
}
