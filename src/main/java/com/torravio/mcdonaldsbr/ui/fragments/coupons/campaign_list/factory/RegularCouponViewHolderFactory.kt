/*
 * Creates the item holder for regular coupon lists: a value class of exactly Campaign yields a
 * RegularHorizontalCouponListViewHolder, while every other class falls through to the base
 * factory's create.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.RegularHorizontalCouponListViewHolder

class RegularCouponViewHolderFactory(context: Context) : BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {

        return when (valueClass) {
            Campaign::class.java -> {
                RegularHorizontalCouponListViewHolder(context, parent)
            }
            else -> super.create(valueClass, parent)
        }
    }
}
