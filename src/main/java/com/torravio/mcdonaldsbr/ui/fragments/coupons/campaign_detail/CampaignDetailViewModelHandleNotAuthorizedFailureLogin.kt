/*
 * No-argument callback that sends the user to the login view and passes along a coupon detail
 * scheme URL.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

internal class CampaignDetailViewModelHandleNotAuthorizedFailureLogin(
  private val viewModel: CampaignDetailViewModel
): () -> Unit {
  override fun invoke() {
    // The URL is built when the callback runs, from the view model's campaign parcel and session
    // country at that moment.
    viewModel.dispatchAction(CampaignDetailViewContract.UiAction.NavigateToLoginView(
      getCouponDetailSchemeUrl(
        viewModel.campaignDetailParcel,
        viewModel.preferences.sessionCountry
      )
    ))
  }
}
