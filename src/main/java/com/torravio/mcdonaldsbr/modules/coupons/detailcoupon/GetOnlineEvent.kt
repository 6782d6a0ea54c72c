/*
 * Singleton supplier that always returns the GET_ONLINE analytics event.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents

internal object GetOnlineEvent : () -> (AnalyticsEvents) {

    override fun invoke() = AnalyticsEvents.GET_ONLINE
}
