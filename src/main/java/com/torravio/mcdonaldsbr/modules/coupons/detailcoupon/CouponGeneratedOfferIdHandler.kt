/*
 * Records the offer-id analytics event whenever it is invoked as a String callback, using the
 * coupon captured at construction.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams

class CouponGeneratedOfferIdHandler(private val params: AnalyticsParams,
                                    private val activity: DetailCampaignActivity,
                                    private val couponGenerated: CouponGenerated) : (String) -> Unit {
    /**
     * The incoming string is ignored, so every call records the same couponGenerated.couponId.
     */
    override fun invoke(it: String) {
        params.addEvent(AnalyticsParams.Name.OFFER_ID,
            couponGenerated.couponId)
    }

}
