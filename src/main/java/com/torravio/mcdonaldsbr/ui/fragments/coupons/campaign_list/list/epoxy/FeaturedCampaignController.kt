/*
 * An Epoxy controller that turns a list of CampaignType items into row models. Each item is
 * matched on its concrete type to one of three generated model classes. Each model is keyed by the
 * item's id and gets the same click callback. An item of any other type produces no model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import com.airbnb.epoxy.EpoxyController
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink

class FeaturedCampaignController(private val onClickItemCallback: (type: CampaignType) -> Unit) :
    EpoxyController() {

    /**
     * Models are added in list order. When every item maps to a model, an index into this list
     * matches the adapter position, and FeaturedCategoryModel relies on this for page lookups.
     */
    var items: List<CampaignType> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            when (it) {
                is AdManagerCampaign -> {
                    FeaturedAdManagerModel_(onClickItemCallback).apply {
                        id(it.id)
                        model(it)
                    }.addTo(this)
                }
                is Campaign -> {
                    FeaturedCouponModel_(onClickItemCallback).apply {
                        id(it.id)
                        model(it)
                    }.addTo(this)
                }

                is ImageLink -> {
                    FeaturedImageLinkModel_(onClickItemCallback).apply {
                        id(it.id)
                        model(it)
                    }.addTo(this)
                }
            }
        }
    }

}
