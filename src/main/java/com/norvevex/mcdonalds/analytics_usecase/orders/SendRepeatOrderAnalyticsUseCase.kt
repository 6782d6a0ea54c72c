/*
 * Forwards a Firebase analytics event and its ecommerce payload to the analytics manager in one
 * delegating call, and keeps no state of its own.
 */
package com.norvevex.mcdonalds.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SendRepeatOrderAnalyticsUseCase(private val analyticsManager: AnalyticsManager) :
    BaseUseCase() {

    operator fun invoke(
        event: FirebaseAnalyticsEvents,
        data: FirebaseAnalyticsData
    ) {
        // The event is cast to FirebaseEvent, so an event that is not one throws
        // ClassCastException before anything is sent.
        analyticsManager.sendFirebaseEcommerceEvents(
            event as FirebaseEvent,
            data
        )
    }
}
