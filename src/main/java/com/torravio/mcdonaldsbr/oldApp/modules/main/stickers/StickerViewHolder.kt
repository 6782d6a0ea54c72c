/*
 * Binds one sticker to a list row by loading its thumbnail into the row's image view with Glide,
 * showing a menu sticker drawable as placeholder until the image loads.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.stickers

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonaldsbr.R

class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(sticker: Sticker) {
    val options = RequestOptions()
        .placeholder(ContextCompat.getDrawable(itemView.context, R.drawable.ic_menu_new_stickers))

    // The !! throws NullPointerException if the inflated row has no iv_sticker view, so the row
    // layout must contain it.
    Glide.with(itemView.context)
        .load(sticker.thumbnail)
        .apply(options)
        .into(itemView.findViewById<ImageView>(R.id.iv_sticker)!!)
  }
}
