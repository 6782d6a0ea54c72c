/*
 * Builds the outer row view holders for the coupon category list. It picks the featured or regular
 * row by the item's class and hands both the same two callbacks, one for an item click and one for
 * a page selection, each receiving the chosen CampaignType.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.CampaignType
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.RegularCategoryCouponList

class CategoryCouponListViewHolderFactory(
    context: Context,
    private val onClickItemCallback: (CampaignType) -> (Unit),
    private val onPageSelectedCallback: (CampaignType) -> (Unit)
) : BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {

        // Matching compares exact class objects, so a subclass of either list type is not matched
        // here and goes to the base factory instead.
        return when (valueClass) {
            FeaturedCategoryCouponList::class.java -> {
                FeaturedCategoryCouponListViewHolder(context, parent, onClickItemCallback, onPageSelectedCallback)
            }
            RegularCategoryCouponList::class.java -> {
                RegularCategoryCouponListViewHolder(context, parent, onClickItemCallback, onPageSelectedCallback)
            }
            else -> super.create(valueClass, parent)
        }
    }
}
