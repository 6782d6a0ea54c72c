/*
 * Shows an image-link item in the featured carousel by loading its src into the same layout the
 * campaign holder uses. One placeholder drawable serves for both loading and error.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponLayoutBinding

class FeaturedHorizontalImageLinkViewHolder (context: Context, parent: ViewGroup) :
    BaseViewHolder<ImageLink>(context, parent, R.layout.view_featured_coupon_layout) {
    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("gli","LOAD GLIDE RES")
        ViewFeaturedCouponLayoutBinding.bind(itemView).run {
            // Unlike the campaign holder, this one has no fallback URL: src is passed to load as
            // it is, even when empty.
            featuredCouponImageView.load(
                url = value.src,
                placeholder = R.drawable.placeholder_mcd2,
                error = R.drawable.placeholder_mcd2
            )
        }
    }

}
