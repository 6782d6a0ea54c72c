/*
 * Creates the holders for items in the featured coupon carousel. A Campaign value gets a
 * FeaturedHorizontalCouponListViewHolder, and any other class is handed to the base factory.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.modules.coupons.list.viewholders.FeaturedHorizontalCouponListViewHolder

class FeaturedCouponViewHolderFactory(context: Context) :
  BaseViewHolderFactory(context) {
  override fun create(
    valueClass: Class<*>, parent: ViewGroup
  ): BaseViewHolder<*> {
    // Only the exact Campaign class matches here, so subclasses fall through.
    return when (valueClass) {
      Campaign::class.java -> FeaturedHorizontalCouponListViewHolder(
        context, parent
      )
      else -> super.create(valueClass, parent)
    }
  }
}
