/*
 * Passes a caller-built Firebase ecommerce event and its data straight to AnalyticsManager, with
 * no checks or changes, so callers must fill FirebaseAnalyticsData themselves.
 */
package com.norvevex.mcdonalds.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SendEcommerceAnalyticsUseCase(
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {
    operator fun invoke(
        event: FirebaseAnalyticsEvents,
        data: FirebaseAnalyticsData
    ) {
        analyticsManager.sendFirebaseEcommerceEvents(event, data)
    }
}
