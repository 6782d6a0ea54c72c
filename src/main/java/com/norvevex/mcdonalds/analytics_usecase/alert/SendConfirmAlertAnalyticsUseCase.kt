/*
 * Sends the ConfirmPopUp ecommerce event through AnalyticsManager, together with data the caller
 * may supply.
 */
package com.norvevex.mcdonalds.analytics_usecase.alert

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Reports that the user confirmed an alert (pop-up).
 */
class SendConfirmAlertAnalyticsUseCase(private val analyticsManager: AnalyticsManager) : BaseUseCase() {

    /**
     * A caller that passes nothing sends a FirebaseAnalyticsData built from its defaults, with a
     * new one for each call.
     */
    operator fun invoke(data: FirebaseAnalyticsData = FirebaseAnalyticsData()) {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ConfirmPopUp, data)
    }
}
