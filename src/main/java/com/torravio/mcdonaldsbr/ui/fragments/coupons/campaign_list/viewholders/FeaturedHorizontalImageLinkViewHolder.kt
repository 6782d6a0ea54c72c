/*
 * Shows an ImageLink in the same featured coupon layout that the featured Campaign holder uses. It
 * loads the link's src into the image view, with the placeholder drawable as both fallback
 * arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponLayoutBinding

class FeaturedHorizontalImageLinkViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<ImageLink>(context, parent, R.layout.view_featured_coupon_layout) {

    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("gli", "LOAD GLIDE RES")
        // Unlike the Campaign variant there is no fallback source, so src is passed to load as it
        // is, even when empty.
        ViewFeaturedCouponLayoutBinding.bind(itemView).featuredCouponImageView.load(
                value.src,
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2
        )
    }
}
