/*
 * No-argument callback that tells the view model the phone is validated and forwards the button
 * type it captured when it was built.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

internal class CampaignDetailViewModelCheckIfShowQrPhoneValidated(
  private val viewModel: CampaignDetailViewModel,
  private val buttonType: CouponButtonType
): () -> Unit {
  override fun invoke() {
    viewModel.onPhoneValidated(buttonType)
  }
}
