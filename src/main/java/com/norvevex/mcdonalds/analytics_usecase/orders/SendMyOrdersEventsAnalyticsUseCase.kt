/*
 * Forwards whichever FirebaseEvent the caller picks, with its data, to AnalyticsManager as an
 * ecommerce event.
 */
package com.norvevex.mcdonalds.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Sends an event of the "my orders" screens with its data.
 */
class SendMyOrdersEventsAnalyticsUseCase(private val analyticsManager: AnalyticsManager) : BaseUseCase() {

    /**
     * Unlike the alert use cases, the caller chooses the event here. The data defaults to a new
     * FirebaseAnalyticsData built from its defaults.
     */
    operator fun invoke(event: FirebaseEvent, data: FirebaseAnalyticsData = FirebaseAnalyticsData()) {
        analyticsManager.sendFirebaseEcommerceEvents(event, data)
    }
}
