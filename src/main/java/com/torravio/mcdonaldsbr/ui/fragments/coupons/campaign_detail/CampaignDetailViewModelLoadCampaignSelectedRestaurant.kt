/*
 * State reducer that stores the chosen restaurant as selectedRestaurant and turns loading on in
 * the same copy.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

internal class CampaignDetailViewModelLoadCampaignSelectedRestaurant(
  private val selectedRestaurant: Restaurant
): (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState): CampaignDetailViewContract.UiState {
    return state.copy(
      isLoading = true,
      selectedRestaurant = selectedRestaurant
    )
  }
}
