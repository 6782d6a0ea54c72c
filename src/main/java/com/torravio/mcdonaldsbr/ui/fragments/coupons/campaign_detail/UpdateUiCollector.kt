/*
 * Forwards each UiState a flow emits to the fragment's updateUi, so collecting state drives the
 * fragment's rendering.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import kotlinx.coroutines.flow.FlowCollector

class UpdateUiCollector(
    private val fragment: CampaignDetailFragment
) : FlowCollector<CampaignDetailViewContract.UiState> {
    override suspend fun emit(value: CampaignDetailViewContract.UiState) = fragment.updateUi(value)
}
