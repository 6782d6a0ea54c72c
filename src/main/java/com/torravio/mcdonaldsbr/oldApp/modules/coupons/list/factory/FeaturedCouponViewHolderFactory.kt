/*
 * Maps Campaign values to the featured horizontal coupon view holder and sends every other class
 * to the base factory.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.factory

import android.content.Context
import android.view.ViewGroup

import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.viewholders.FeaturedHorizontalCouponListViewHolder

class FeaturedCouponViewHolderFactory(context: Context) : BaseViewHolderFactory(context) {

  override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> = when {
    // This is an exact class match, so a Campaign subclass falls through to super.create.
    valueClass == Campaign::class.java -> {
      FeaturedHorizontalCouponListViewHolder(context, parent)
    }
    else -> super.create(valueClass, parent)
  }
}
