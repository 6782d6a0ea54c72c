/*
 * Binds a coupon campaign row by loading a single image into the row's ImageView, passing the same
 * placeholder drawable for both drawable arguments.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class RegularHorizontalCouponListViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<Campaign>(context, parent, R.layout.view_regular_coupon_layout) {

    override fun bindTo(value: Campaign, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // Uses the small image unless it is an empty string, and falls back to the full image in
        // that case.
        itemView.findViewById<ImageView>(R.id.regularCouponImageView)!!.load(
            if (value.smallImage.isEmpty()) value.image else value.smallImage,
            R.drawable.placeholder_mcd2, R.drawable.placeholder_mcd2)
    }
}
