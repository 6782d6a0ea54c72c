/*
 * State reducer that ends loading, stores the saved coupon, and records whether the campaign
 * detail was opened from the my-coupons screen.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

internal class CampaignDetailViewModelLoadCampaignSavedCoupon(
  private val coupon: CouponGenerated,
  private val viewModel: CampaignDetailViewModel
):
  (CampaignDetailViewContract.UiState) -> CampaignDetailViewContract.UiState {
  override fun invoke(state: CampaignDetailViewContract.UiState): CampaignDetailViewContract.UiState {
    return state.copy(
      isLoading = false,
      generatedCoupon = coupon,
      fromMyCoupons = viewModel.campaignDetailParcel?.typeView == GeneratedCouponFrom.MY_COUPONS_FRAGMENT
    )
  }
}
