/*
 * Binds one sticker row. It loads the sticker's thumbnail into the row's image view with Glide and
 * shows ic_menu_new_stickers as a placeholder until the image arrives.
 */
package com.torravio.mcdonaldsbr.modules.main.stickers

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonaldsbr.R

class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun bind(sticker: Sticker) {
        // The placeholder is built on each bind, so a recycled row shows it again instead of the
        // previous sticker.
        val options = RequestOptions().placeholder(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_menu_new_stickers
            )
        )
        Glide.with(itemView.context)
            .load(sticker.thumbnail)
            .apply(options)
            .into(itemView.findViewById<ImageView>(R.id.iv_sticker)!!)
    }
}
