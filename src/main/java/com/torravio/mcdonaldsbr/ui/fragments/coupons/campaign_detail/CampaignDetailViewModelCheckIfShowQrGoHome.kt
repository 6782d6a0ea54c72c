/*
 * No-argument callback that makes the view model dispatch the GoToHome action, which sends the
 * screen back home.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

internal class CampaignDetailViewModelCheckIfShowQrGoHome(
  private val viewModel: CampaignDetailViewModel
): () -> Unit {
  override fun invoke() {
    viewModel.dispatchAction(CampaignDetailViewContract.UiAction.GoToHome)
  }
}
