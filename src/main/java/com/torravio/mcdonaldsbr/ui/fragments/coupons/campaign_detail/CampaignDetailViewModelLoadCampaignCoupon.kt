/*
 * State reducer that keeps the generated coupon it was given and stores it as the state's
 * generatedCoupon, leaving isLoading and every other field as they are.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

internal class CampaignDetailViewModelLoadCampaignCoupon(private val coupon: CouponGenerated):
  (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState): CampaignDetailViewContract.UiState {
    return state.copy(generatedCoupon = coupon)
  }
}
