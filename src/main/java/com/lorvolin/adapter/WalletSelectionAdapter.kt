/*
 * Lists wallet options as icon and title cards and reports taps back to the caller through
 * OnClickListener. The listener receives the whole list and the tapped index, so the caller looks
 * the item up itself.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.modals.WalletSelectionItem

class WalletSelectionAdapter(
    var stringList: ArrayList<WalletSelectionItem>,
    var context: Context,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<WalletSelectionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: ImageView = itemView.findViewById(R.id.typeImage)
        var name: TextView = itemView.findViewById(R.id.name)
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_selection_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = stringList[position]
        // The icon is taken as a drawable resource id and set directly on the image view.
        holder.typeImage.setImageResource(pos.icon)
        holder.name.text = pos.title

        // Handle the click event
        holder.mainLay.setOnClickListener {
            onClickListener.onClick(stringList, position)
        }
    }

    override fun getItemCount(): Int = stringList.size

    /**
     * The caller implements this to react to a selection. The strings argument is the adapter's
     * own stringList, not a copy.
     */
    interface OnClickListener {
        fun onClick(strings: ArrayList<WalletSelectionItem>, position: Int)
    }
}
