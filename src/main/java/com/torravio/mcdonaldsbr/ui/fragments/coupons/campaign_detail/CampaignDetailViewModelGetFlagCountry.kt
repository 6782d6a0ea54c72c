/*
 * State reducer that ends loading and stores the given country's flag and name in the state as a
 * CountryCoupon.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.configuration_domain.countries.Country

internal class CampaignDetailViewModelGetFlagCountry(
  private val country: Country?
): (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState): CampaignDetailViewContract.UiState {
    // A null country gives a CountryCoupon with an empty flag and an empty name, so countryCoupon
    // is never left unset here.
    return state.copy(isLoading = false,
      countryCoupon = CountryCoupon(country?.flag ?: "", country?.name ?: ""))
  }
}
