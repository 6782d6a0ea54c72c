/*
 * Callback that records the generated coupon's campaign id under OFFER_ID in the shared analytics
 * params.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated

internal class OfferIdEventSender(private val params: AnalyticsParams, private val activity: DetailCouponActivity,
                                  private val couponGenerated: CouponGenerated, private val isInformative: Boolean) : (String) -> Unit {

    override fun invoke(it: String) {
        val campaign = couponGenerated.campaign
        // When the coupon has no campaign, null is passed as the OFFER_ID value.
        params.addEvent(AnalyticsParams.Name.OFFER_ID, campaign?.id)
    }
}
