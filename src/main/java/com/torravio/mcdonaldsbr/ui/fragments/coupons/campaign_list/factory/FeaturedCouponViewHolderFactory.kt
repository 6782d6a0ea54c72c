/*
 * Creates the page holder for featured coupon carousels: a value class of exactly Campaign yields
 * a FeaturedHorizontalCouponListViewHolder, and any other class is passed on to the base factory's
 * create.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.FeaturedHorizontalCouponListViewHolder

class FeaturedCouponViewHolderFactory(context: Context) : BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {

        return when (valueClass) {
            Campaign::class.java -> {
                FeaturedHorizontalCouponListViewHolder(context, parent)
            }
            else -> super.create(valueClass, parent)
        }
    }
}
