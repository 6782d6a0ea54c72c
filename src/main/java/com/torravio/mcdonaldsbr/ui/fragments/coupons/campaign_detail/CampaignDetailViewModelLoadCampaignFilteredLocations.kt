/*
 * Supplier that converts each of the campaign's restaurant locations to its parcel form and keeps
 * their order, so an empty location list gives an empty result.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.torravio.mcdonaldsbr.model.parcelize.RestaurantCampaignLocationParcel
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

internal class CampaignDetailViewModelLoadCampaignFilteredLocations(private val campaign: Campaign):
  () -> List<RestaurantCampaignLocationParcel> {
  override fun invoke(): List<RestaurantCampaignLocationParcel> {
    return campaign.restaurantLocations.map { it.toParcel() }
  }
}
