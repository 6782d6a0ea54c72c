/*
 * Supplies the GET_QR analytics event after first recording the generated coupon code under
 * OFFER_CODE in the shared params, so each call adds that entry before the event is returned.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.campaign.CouponGenerated

internal class GetQrEventProvider(
    private val params: AnalyticsParams,
    private val couponGenerated : CouponGenerated
) : () -> AnalyticsEvents {

    override fun invoke(): AnalyticsEvents {
        params.addEvent(AnalyticsParams.Name.OFFER_CODE, couponGenerated.code)
        return AnalyticsEvents.GET_QR
    }
}
