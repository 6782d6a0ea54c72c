/*
 * State reducer that returns a copy of the UI state with isLoading set to true and every other
 * field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

internal object CampaignDetailViewModelLoadCampaignSavedLoading: (CampaignDetailViewContract.UiState)
->
CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState):
    CampaignDetailViewContract.UiState {
    return state.copy(isLoading = true)
  }
}
