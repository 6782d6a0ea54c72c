/*
 * Shows one featured campaign as a single image page in the carousel. It loads the campaign's
 * large image or, when that string is empty, its regular image. The same placeholder drawable is
 * used while loading and on error.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponLayoutBinding

class FeaturedHorizontalCouponListViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<Campaign>(context, parent, R.layout.view_featured_coupon_layout) {
    override fun bindTo(value: Campaign, position: Int) {
        Log.e("","LOAD GLIDE RES")
        // The binding is created from itemView on each bind rather than kept in a field.
        ViewFeaturedCouponLayoutBinding.bind(itemView).run {
            featuredCouponImageView.load(
                url = value.largeImage.ifEmpty { value.image },
                placeholder = R.drawable.placeholder_mcd2,
                error = R.drawable.placeholder_mcd2
            )
        }
    }

}
