/*
 * Picks the row view holder for a coupon category list. Featured rows and regular rows each get
 * their own holder class, and both are handed the same two callbacks: one for an item click, which
 * carries the item and a string, and one for a page selection, which carries the item. Any other
 * row class falls back to the base factory's create.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.CampaignType
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList

class CategoryCouponListViewHolderFactory constructor(
    context: Context,
    private val onClickItemCallback: (CampaignType, String) -> Unit,
    private val onPageSelectedCallback: (CampaignType) -> Unit
    ) : BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<out Any>, parent: ViewGroup): BaseViewHolder<*> {
        // Compares the exact Class object, so a subclass of either row type does not match a
        // branch and goes to super.create.
        return when(valueClass) {
            FeaturedCategoryCouponList::class.java -> FeaturedCategoryCouponListViewHolder(
                context, parent, onClickItemCallback, onPageSelectedCallback)

            RegularCategoryCouponList::class.java -> RegularCategoryCouponListViewHolder(
                context, parent, onClickItemCallback, onPageSelectedCallback)

            else -> super.create(valueClass, parent)
        }
    }

}
