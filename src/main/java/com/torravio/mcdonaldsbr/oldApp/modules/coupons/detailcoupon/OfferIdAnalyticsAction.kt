/*
 * Callback taking a string that records the generated coupon's campaign id under OFFER_ID in the
 * shared analytics params; a coupon without a campaign passes null.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.campaign.CouponGenerated

internal class OfferIdAnalyticsAction(
    private val params : AnalyticsParams,
    private val couponGenerated : CouponGenerated
) : (String) -> Unit {

    override fun invoke(it: String) {
        params.addEvent(AnalyticsParams.Name.OFFER_ID, couponGenerated.campaign?.id)
    }
}
