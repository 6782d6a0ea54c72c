/*
 * State reducer that ends loading and selects the first restaurant of the list it was given.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

internal class CampaignDetailViewModelLoadCampaignSavedFirstRestaurant(
  private val restaurants: List<Restaurant>
): (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState): CampaignDetailViewContract.UiState {
    return state.copy(
      isLoading = false,
      selectedRestaurant = restaurants.firstOrNull()
    )
  }
}
