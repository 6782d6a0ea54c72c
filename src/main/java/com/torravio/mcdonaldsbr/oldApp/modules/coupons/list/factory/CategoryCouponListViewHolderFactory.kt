/*
 * Chooses the view holder for a category coupon list row by the exact class of the row's value.
 * Featured and regular lists each get their own holder, and both receive the same click and
 * page-selected callbacks, each keyed by CampaignType. Any other class is passed to the base
 * factory.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.factory

import android.content.Context
import android.view.ViewGroup

import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.CampaignType
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.vto.RegularCategoryCouponList

class CategoryCouponListViewHolderFactory(
    context: Context,
    private val onClickItemCallback: (category: CampaignType) -> Unit,
    private val onPageSelectedCallback: (scrollCategory: CampaignType) -> Unit
) : BaseViewHolderFactory(context) {

  /**
   * The check uses class equality, not instanceof, so a subclass of either list type does not
   * match and falls through to super.create.
   */
  override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> = when {
    valueClass == FeaturedCategoryCouponList::class.java -> {
      // Both holders get the same two callbacks, so a click or page change reports a CampaignType
      // the same way whether the list is featured or regular.
      FeaturedCategoryCouponListViewHolder(context, parent, onClickItemCallback,
          onPageSelectedCallback)
    }
    valueClass == RegularCategoryCouponList::class.java -> {
      RegularCategoryCouponListViewHolder(context, parent, onClickItemCallback,
          onPageSelectedCallback)
    }
    else -> super.create(valueClass, parent)
  }
}
