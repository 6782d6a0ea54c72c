/*
 * Abstraction over the analytics backend. It records screen events by plain name or by
 * GoogleTagAnalytics value, a map of events tied to a screen and a currency, and categorized
 * actions with a label.
 */
package com.torravio.mcdonalds.core.managers

import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.analitycs.LabelAnalytics

interface AnalyticsManager {

    fun sendEvents(screenName: String, currency: String, events: Map<String, String>)

    fun setScreenEvent(eventName: String)

    fun setScreenEvent(event: GoogleTagAnalytics, trackEvent: Boolean = false)

    fun sendAction(
            category: String,
            action: ActionAnalytics,
            label: LabelAnalytics
    )
}
