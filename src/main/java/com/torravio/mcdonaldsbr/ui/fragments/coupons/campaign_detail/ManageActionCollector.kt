/*
 * Forwards each UiAction a flow emits to the fragment's manageAction, and emit finishes only when
 * that call returns.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import kotlinx.coroutines.flow.FlowCollector

class ManageActionCollector(
    private val fragment: CampaignDetailFragment
) : FlowCollector<CampaignDetailViewContract.UiAction> {
    override suspend fun emit(value: CampaignDetailViewContract.UiAction) {
        fragment.manageAction(value)
    }
}
