/*
 * Binds a Campaign into the featured coupon layout by loading one image into its image view. The
 * same placeholder drawable is passed as both of the load call's fallback arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponLayoutBinding

class FeaturedHorizontalCouponListViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<Campaign>(context, parent, R.layout.view_featured_coupon_layout) {

    override fun bindTo(value: Campaign, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // largeImage is preferred, and an empty largeImage falls back to image. Example: with
        // largeImage empty and image set, image is loaded; any non-empty largeImage wins.
        ViewFeaturedCouponLayoutBinding.bind(itemView).featuredCouponImageView.load(
                if (value.largeImage.isEmpty()) value.image else value.largeImage,
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2
        )
    }
}
