/*
 * Maps Campaign values to the regular horizontal coupon view holder and sends every other class to
 * the base factory.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.factory

import android.content.Context
import android.view.ViewGroup

import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.viewholders.RegularHorizontalCouponListViewHolder

class RegularCouponViewHolderFactory(context: Context) : BaseViewHolderFactory(context) {

  override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> = when {
    // The same Campaign class gets the featured holder in the other factory, so the factory an
    // adapter uses decides how a coupon looks.
    valueClass == Campaign::class.java -> {
      RegularHorizontalCouponListViewHolder(context, parent)
    }
    else -> super.create(valueClass, parent)
  }
}
