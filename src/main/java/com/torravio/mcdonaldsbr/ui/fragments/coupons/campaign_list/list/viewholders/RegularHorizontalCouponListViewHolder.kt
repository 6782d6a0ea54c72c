/*
 * Binds a Campaign to a single image view. It loads smallImage when that is non-empty and falls
 * back to image otherwise, passing the same placeholder drawable for both placeholder arguments.
 * For example, smallImage "" with image set loads image.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load

class RegularHorizontalCouponListViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder<Campaign>(
                context,
                parent,
                R.layout.view_regular_coupon_layout
        ) {

    override fun bindTo(value: Campaign, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        itemView.findViewById<ImageView>(R.id.regularCouponImageView)
                .load(if (value.smallImage.isNotEmpty()) value.smallImage else value.image,
                        R.drawable.placeholder_mcd2,
                        R.drawable.placeholder_mcd2)
    }
}
