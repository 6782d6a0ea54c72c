/*
 * Contract for tracking one hub analytics event together with its parameters.
 */
package com.torravio.mcdonalds.core.logging

import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams

interface AnalyticsEventsWrapperInterface {
    fun trackHubEvents(event: AnalyticsEvents, params: AnalyticsParams)
}
