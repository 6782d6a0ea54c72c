/*
 * Binds an image-link row into the same coupon layout and ImageView as campaign rows, loading the
 * link's src URL with the shared placeholder drawable.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class RegularHorizontalImageLinkViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<ImageLink>(context, parent, R.layout.view_regular_coupon_layout) {

    override fun bindTo(value: ImageLink, position: Int) {
        Log.e("", "LOAD GLIDE RES")
        // Unlike the campaign holder, there is no fallback image: src is passed exactly as given.
        itemView.findViewById<ImageView>(R.id.regularCouponImageView)!!.load(value.src,
            R.drawable.placeholder_mcd2, R.drawable.placeholder_mcd2)
    }
}
