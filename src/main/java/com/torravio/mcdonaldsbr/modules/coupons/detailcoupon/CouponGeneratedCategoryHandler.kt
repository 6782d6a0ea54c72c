/*
 * Records the string it is called with as the offer-category event on the shared AnalyticsParams.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonaldsbr.analytics.AnalyticsParams

class CouponGeneratedCategoryHandler(private val params: AnalyticsParams) : (String) -> Unit {
    override fun invoke(it: String) {
        params.addEvent(AnalyticsParams.Name.OFFER_CATEGORY, it)
    }
}
