/*
 * Builds the Epoxy models for the coupon screen. Each entry in items becomes one category model,
 * either featured or regular. Each model gets the two callbacks the controller was constructed
 * with, so taps and page changes inside any category reach the same handlers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.MainCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

class CouponController(
    private val onClickItemCallback: (CampaignType, String, String) -> Unit,
    private val onPageSelectedCallback: (CampaignType) -> Unit
) : EpoxyController() {

    /**
     * The whole list is replaced on assignment. buildModels reads the current value each time it
     * runs.
     */
    var items: List<MainCategoryCouponList> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            // This when has no else branch, so an item that is neither subtype adds no model and
            // is skipped without error.
            when (it) {
                is FeaturedCategoryCouponList -> {
                    featuredCategory(onClickItemCallback, onPageSelectedCallback) {
                        // Epoxy matches models between builds by this id. Two categories with the
                        // same id would collide.
                        id(it.id)
                        model(it)
                    }
                }
                is RegularCategoryCouponList -> {
                    regularCategory(onClickItemCallback, onPageSelectedCallback) {
                        id(it.id)
                        model(it)
                    }
                }
            }
        }
    }

}
