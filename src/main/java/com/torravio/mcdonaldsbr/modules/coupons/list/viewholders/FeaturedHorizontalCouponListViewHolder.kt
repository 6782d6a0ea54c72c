/*
 * Binds a coupon campaign to the featured image layout. It loads the campaign's large image, or
 * the regular image when the large one is empty, and uses the same drawable both while loading and
 * on error.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class FeaturedHorizontalCouponListViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<Campaign>(
    context,
    parent,
    R.layout.view_featured_coupon_layout
) {

    override fun bindTo(value: Campaign, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // takeIf yields true only for an empty largeImage, and run then gives image; otherwise the
        // elvis falls back to largeImage, so "" gives image and "a.jpg" gives "a.jpg".
        itemView.featuredCouponImageView.load(
            url = value.largeImage.isEmpty().takeIf { it }?.run { value.image }
                ?: value.largeImage,
            errorResId = R.drawable.placeholder_mcd2,
            placeholder = R.drawable.placeholder_mcd2
        )
    }
}

/**
 * File-private lookup of the featured image view, which throws if the layout lacks it.
 */
private val android.view.View.featuredCouponImageView: android.widget.ImageView get() = findViewById(R.id.featuredCouponImageView)!!
