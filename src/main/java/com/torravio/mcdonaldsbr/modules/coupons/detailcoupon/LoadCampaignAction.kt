/*
 * Turns the presenter's loadCampaign call into a no-argument function value that can be handed
 * over as a callback.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCampaignPresenter

class LoadCampaignAction(val presenter: DetailCampaignPresenter) : () -> Unit {
    override fun invoke() {
        presenter.loadCampaign()
    }
}
