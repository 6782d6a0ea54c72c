/*
 * Binds an image link to the same featured image layout the coupon holder uses. It loads the
 * link's src URL and shows one drawable while loading and on failure.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class FeaturedHorizontalImageLinkViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<ImageLink>(
    context,
    parent,
    R.layout.view_featured_coupon_layout
) {

    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("gli", "LOAD GLIDE RES")
        itemView.featuredCouponImageView.load(
            url = value.src,
            errorResId = R.drawable.placeholder_mcd2,
            placeholder = R.drawable.placeholder_mcd2
        )
    }
}

/**
 * File-private, so it does not clash with the identical lookup in the coupon holder's file; it
 * throws if the view is missing.
 */
private val android.view.View.featuredCouponImageView: android.widget.ImageView get() = findViewById(R.id.featuredCouponImageView)!!
