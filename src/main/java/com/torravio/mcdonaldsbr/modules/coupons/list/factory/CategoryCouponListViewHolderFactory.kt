/*
 * Builds the row holders for a list of coupon categories. It picks a featured or a regular holder
 * by the class of the row's value, and gives both the same two callbacks. Any other class goes to
 * the base factory.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.CampaignType
import com.torravio.mcdonaldsbr.modules.coupons.list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.modules.coupons.list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.RegularCategoryCouponList

/**
 * The callbacks are not called here. They are only passed on to each holder this factory creates.
 */
class CategoryCouponListViewHolderFactory(
  context: Context, private val onClickItemCallback: (value: CampaignType) -> Unit,
  private val onPageSelectedCallback: (value: CampaignType) -> Unit
) :
  BaseViewHolderFactory(context) {
  override fun create(
    valueClass: Class<*>, parent: ViewGroup
  ): BaseViewHolder<*> {
    // The match is on exact class equality, so a subclass of either list type falls through to
    // super.create.
    return when (valueClass) {
      FeaturedCategoryCouponList::class.java -> FeaturedCategoryCouponListViewHolder(
        context, parent, onClickItemCallback, onPageSelectedCallback
      )
      RegularCategoryCouponList::class.java -> RegularCategoryCouponListViewHolder(
        context, parent, onClickItemCallback, onPageSelectedCallback
      )
      else -> super.create(valueClass, parent)
    }
  }
}
