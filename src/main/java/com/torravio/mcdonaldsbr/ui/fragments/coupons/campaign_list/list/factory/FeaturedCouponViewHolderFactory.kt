/*
 * Builds the holder for a Campaign item inside a featured carousel. Any other item class is handed
 * to the base factory's create.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.factory

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders.FeaturedHorizontalCouponListViewHolder

class FeaturedCouponViewHolderFactory(context: Context): BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<out Any>, parent: ViewGroup): BaseViewHolder<*> {
        return when(valueClass) {
            // Only the exact Campaign class matches here; ImageLink and AdManagerCampaign items
            // reach super.create instead.
            Campaign::class.java -> FeaturedHorizontalCouponListViewHolder(context, parent)
            else -> super.create(valueClass, parent)
        }
    }
}
