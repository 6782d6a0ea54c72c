/*
 * Returns a copy of the campaign detail UiState with mapByFidelization set to true; all other
 * fields are kept.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

object UpdateUserSetTrueUiState : (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
    override fun invoke(state: CampaignDetailViewContract.UiState) = state.copy(mapByFidelization = true)
}
