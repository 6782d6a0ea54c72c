/*
 * Analytics callback that, when invoked, adds the generated coupon's code as the OFFER_CODE
 * parameter and returns GET_QR as the event to log.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated

internal class OfferCodeEventSender(
        private val params: AnalyticsParams,
        private val activity: DetailCouponActivity,
        private val couponGenerated: CouponGenerated,
        private val isInformative: Boolean) : () -> (AnalyticsEvents) {

    override fun invoke(): AnalyticsEvents {
        // Mutates the shared params object before the event is returned, so the code is already
        // attached when the event is used.
        params.addEvent(AnalyticsParams.Name.OFFER_CODE, couponGenerated.code)
        return AnalyticsEvents.GET_QR
    }
}
