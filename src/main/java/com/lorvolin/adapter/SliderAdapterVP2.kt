/*
 * Feeds slider images to a RecyclerView, one image per item. Each image is loaded through Glide
 * from a URL built on the shared image base URL.
 */
package com.lorvolin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.R
import com.lorvolin.network.RestClient
import com.lorvolin.response.GetSliderResponse
import com.bumptech.glide.Glide

class SliderAdapterVP2(
    private val context: Context,
    private val sliderItems: ArrayList<GetSliderResponse.Result>
) : RecyclerView.Adapter<SliderAdapterVP2.SliderViewHolder>() {

    class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.slider_item, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val sliderItem = sliderItems[position]

        // Base URL for images
        val imageBaseUrl = RestClient.IMAGE_BASE_URL
        // Leading slashes are stripped so that the join below adds exactly one slash after the
        // base. Both "/img/a.png" and "img/a.png" end up as base + "/img/a.png".
        val imagePath = sliderItem.image.trimStart('/')
        val finalImageUrl = "$imageBaseUrl/$imagePath"

        // Load image using Glide
        Glide.with(context)
            .load(finalImageUrl)
            .into(holder.imageView)
    }

    /**
     * The page count is simply the size of the list passed in, and an empty list shows no pages.
     */
    override fun getItemCount(): Int = sliderItems.size
}
