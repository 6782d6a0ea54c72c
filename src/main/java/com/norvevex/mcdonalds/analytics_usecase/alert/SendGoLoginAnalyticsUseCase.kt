/*
 * Sends the GoLogin ecommerce event through AnalyticsManager and never attaches caller data.
 */
package com.norvevex.mcdonalds.analytics_usecase.alert

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Reports that the user chose to log in from an alert.
 */
class SendGoLoginAnalyticsUseCase(private val analyticsManager: AnalyticsManager) : BaseUseCase() {

    /**
     * This takes no arguments, and each call sends a freshly built default FirebaseAnalyticsData.
     */
    operator fun invoke() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.GoLogin, FirebaseAnalyticsData())
    }
}
