/*
 * Singleton function that always returns the GET_ONLINE analytics event and holds no state.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.domain.analitycs.AnalyticsEvents

internal object GetOnlineEventProvider : () -> AnalyticsEvents {
    override fun invoke(): AnalyticsEvents = AnalyticsEvents.GET_ONLINE
}
