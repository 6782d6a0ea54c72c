/*
 * Shows a list of sticker thumbnails. setStickers appends items to the held list and refreshes the
 * RecyclerView. The RecyclerView then calls getItemCount for the size, onCreateViewHolder for each
 * inflated row and onBindViewHolder, which hands one sticker to StickerViewHolder for Glide to
 * load.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemStickerLayoutBinding
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.stickers_ui.model.Sticker

class StickersAdapter : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>() {

    /**
     * Starts empty and only ever grows, because setStickers adds to it and nothing removes from
     * it.
     */
    private var stickers: ArrayList<Sticker> = arrayListOf()

    /**
     * Incoming stickers are appended to those already held, so calling this twice shows both sets
     * in order; the list showing the adapter is told of them.
     */
    fun setStickers(stickers: List<Sticker>?) {
        // A null argument fails here with a NullPointerException before anything is added.
        this.stickers.addAll(stickers!!)
        // Redraws every row, not only the appended range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        // False leaves the inflated view unattached, because the RecyclerView adds it to the
        // parent itself.
        return StickerViewHolder(ItemStickerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(stickers[position])
    }

    inner class StickerViewHolder(binding: ItemStickerLayoutBinding) :
        ViewBindingViewHolder<ItemStickerLayoutBinding>(binding) {
        /**
         * Each bind starts a new Glide request into ivSticker, which shows the placeholder
         * drawable until value.thumbnail has loaded.
         */
        fun bind(value: Sticker) {
            binding.apply {
                val options = RequestOptions()
                val placeholderResourceId = R.drawable.ic_menu_new_stickers
                val placeholder = ContextCompat.getDrawable(this.root.context, placeholderResourceId)
                options.placeholder(placeholder)
                Glide.with(root.context)
                    .load(value.thumbnail)
                    .apply(options)
                    .into(ivSticker)
            }
        }
    }

}
