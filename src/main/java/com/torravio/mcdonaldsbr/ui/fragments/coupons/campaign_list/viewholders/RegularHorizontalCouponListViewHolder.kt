/*
 * Binds a Campaign into the regular coupon layout by loading one image, with the placeholder
 * drawable as both fallback arguments. RegularCategoryCouponListViewHolder uses it for campaigns
 * whose kind is not IMAGE.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewRegularCouponLayoutBinding

class RegularHorizontalCouponListViewHolder(
        context: Context,
        parent: ViewGroup
) : BaseViewHolder<Campaign>(context, parent, R.layout.view_regular_coupon_layout) {

    override fun bindTo(value: Campaign, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // smallImage is preferred, and an empty smallImage falls back to image, so a campaign that
        // has only image still shows a picture.
        ViewRegularCouponLayoutBinding.bind(itemView).regularCouponImageView.load(
                if (value.smallImage.isEmpty()) value.image else value.smallImage,
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2
        )
    }

}
