/*
 * Lists game types, each row pairing a drawable resource ID from stringList with the label at the
 * same index in itemName. Both lists are read by position, so the two must stay aligned. A tap on
 * a card hands the caller the ID list together with the tapped index.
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

class GameItemAdapter(var stringList: ArrayList<Int>,var itemName :Array<String>, var context: Context , var onClickListener: OnClickListener)
    : RecyclerView.Adapter<GameItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_item_rv_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Despite its name, stringList holds drawable resource IDs, which are passed straight to
        // setImageResource.
        holder.typeImage.setImageResource(stringList[position])
        // The row count comes from stringList, so an itemName array shorter than stringList throws
        // ArrayIndexOutOfBoundsException here.
        holder.name.text = itemName[position]
        holder.mainLay.setOnClickListener{
            // The adapter passes its own stringList reference, letting the caller read
            // stringList[position] to find which game was tapped.
            onClickListener.onClick(stringList, position)
        }
    }

    override fun getItemCount(): Int {
            return stringList.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var typeImage : ImageView = itemView.findViewById(R.id.typeImage)
        var name : TextView = itemView.findViewById(R.id.name)
        var mainLay : CardView = itemView.findViewById(R.id.mainLay)
    }

    interface OnClickListener{
        fun onClick(strings: ArrayList<Int>, position: Int)
    }
}
