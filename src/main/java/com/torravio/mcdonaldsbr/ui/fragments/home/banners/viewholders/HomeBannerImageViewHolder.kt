/*
 * Binds a BannerImage to the carousel image layout. It loads the first media URL into mcImage, or
 * a placeholder drawable when the banner has no media.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.home.home.banner.BannerImage
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class HomeBannerImageViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<BannerImage>(context, parent, R.layout.item_carousel_image_view)   {


    override fun bindTo(value: BannerImage, position: Int) {

        if (value.media.data.isEmpty()) {
            // If the layout has no mcImage view, ?.let skips loading.
            itemView.findViewById<ImageView>(R.id.mcImage)?.let {
                it.load(R.drawable.placeholder_mcd2)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.mcImage)?.let {
                // Only the first media entry is shown, and any further entries are ignored.
                it.load(value.media.data[0].mediaUrl, R.drawable.placeholder_mcd2, 0)
            }
        }


    }
}
