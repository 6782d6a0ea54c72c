/*
 * Shows an ImageLink's src in the same layout and image view that regular campaign coupons use,
 * with the same placeholder drawable in both placeholder arguments. The item's link is not used by
 * this view holder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load

class RegularHorizontalImageLinkViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder<ImageLink>(
                context,
                parent,
                R.layout.view_regular_coupon_layout
        ) {

    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        itemView.findViewById<ImageView>(R.id.regularCouponImageView)!!.load(value.src,
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2)
    }
}
