package com.torravio.mcdonaldsbr.oldApp.modules.main.stickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonaldsbr.R

class StickersAdapter() : RecyclerView.Adapter<StickerViewHolder>() {

  private val stickers: ArrayList<Sticker> = ArrayList()

  /**
   * Appends to the current list rather than replacing it, so earlier stickers stay. A null
   * argument throws NullPointerException. The list showing the adapter is told of the new
   * stickers.
   */
  fun setStickers(stickers: List<Sticker>?) {
    this.stickers.addAll(stickers!!)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
    // The parent is passed only for layout params. False leaves attaching to RecyclerView.
    val v: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_sticker_layout, parent, false)
    return StickerViewHolder(v)
  }

  override fun getItemCount(): Int {
    return stickers.size
  }

  override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
    holder.bind(stickers[position])
  }
}
