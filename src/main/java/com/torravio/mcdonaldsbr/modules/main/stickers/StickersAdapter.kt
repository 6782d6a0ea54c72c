/*
 * Feeds a RecyclerView with sticker rows. setStickers fills an internal list and asks for a full
 * redraw. Each row is inflated from item_sticker_layout and handed to StickerViewHolder.bind with
 * the sticker at its position.
 */
package com.torravio.mcdonaldsbr.modules.main.stickers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonaldsbr.R

class StickersAdapter: RecyclerView.Adapter<StickerViewHolder>() {

    private val stickers: ArrayList<Sticker> = arrayListOf()

    fun setStickers(stickers: List<Sticker>?) {
        // This appends rather than replaces, so calling twice with the same list shows each
        // sticker twice; a null list throws.
        this.stickers.addAll(stickers!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        return StickerViewHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sticker_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(stickers[position])
    }
}
