/*
 * Turns a list of CampaignType items into Epoxy models, choosing the model class by each item's
 * runtime type and handing every model the same click callback. Each model's id is the item's id,
 * which Epoxy uses to match models across rebuilds.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import com.airbnb.epoxy.EpoxyController
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink

class RegularCampaignController(
  private val onClickItemCallback: (model: CampaignType) -> Unit
) : EpoxyController() {

  var items: List<CampaignType> by observable(listOf())

  override fun buildModels() {
    // Items are checked in list order, and an item that matches none of the three types adds no
    // model.
    items.onEach { campaignType ->
      when (campaignType) {
        is AdManagerCampaign -> {
          RegularAdManagerModel_(onClickItemCallback)
              .id(campaignType.id)
              .model(campaignType)
              .addTo(this)
        }
        is Campaign -> {
          RegularCouponModel_(onClickItemCallback)
              .id(campaignType.id)
              .model(campaignType)
              .addTo(this)
        }
        is ImageLink -> {
          RegularImageLinkModel_(onClickItemCallback)
              .id(campaignType.id)
              .model(campaignType)
              .addTo(this)
        }
      }
    }
  }
}
