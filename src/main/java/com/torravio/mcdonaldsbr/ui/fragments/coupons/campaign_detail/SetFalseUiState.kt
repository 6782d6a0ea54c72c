/*
 * Returns a copy of the campaign detail UiState with mapByFidelization set to false, leaving the
 * other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

object SetFalseUiState : (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
    override fun invoke(state: CampaignDetailViewContract.UiState) = state.copy(mapByFidelization = false)
}
