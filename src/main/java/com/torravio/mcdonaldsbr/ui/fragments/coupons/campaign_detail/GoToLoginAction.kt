/*
 * When a coupon button type is present, sends a GenerateCouponClicked intent for that type with
 * false as the flag. When the type is null, runs DeeplinkFallbackAction with the stored deeplink.
 * Nothing is sent to the view model in the null case.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo

class GoToLoginAction(
    private val couponButtonType: CouponButtonType?,
    private val fragment: CampaignDetailFragment,
    private val deeplink: String
) : () -> Unit {
    override fun invoke() {
        // Without a button type the deeplink is handed to the hierarchy instead
        couponButtonType?.let {
            fragment.viewModel.sendIntent(
                CampaignDetailViewContract.UiIntent.GenerateCouponClicked(
                    it,
                    false
                )
            )
        }.orElseDo(DeeplinkFallbackAction(fragment, deeplink))
    }
}
