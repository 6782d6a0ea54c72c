/*
 * Binds an ImageLink, which RegularCategoryCouponListViewHolder builds from IMAGE-kind campaigns,
 * into the regular coupon layout. It loads the link's src with the placeholder drawable as both
 * fallback arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewRegularCouponLayoutBinding

class RegularHorizontalImageLinkViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<ImageLink>(context, parent, R.layout.view_regular_coupon_layout) {

    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // No empty-value fallback is applied here, unlike the Campaign holder, which falls back
        // from smallImage to image.
        ViewRegularCouponLayoutBinding.bind(itemView).regularCouponImageView.load(
            value.src,
            R.drawable.placeholder_mcd2,
            R.drawable.placeholder_mcd2
        )
    }

}
