/*
 * Collects event parameters in a map through chainable addEvent calls, keyed by an
 * EcoAnalyticParam's param string or by a raw name; writing an existing key replaces its value.
 */
package com.norvevex.mcdonalds.analytics_domain.params

import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam

open class AnalyticsParams {
    private val eventValue: MutableMap<String, Any?> = mutableMapOf()

    fun addEvent(name: EcoAnalyticParam, value: Any?): AnalyticsParams {
        eventValue[name.param] = value
        return this
    }

    fun addEvent(name: String, value: Any?): AnalyticsParams {
        eventValue[name] = value
        return this
    }

    /**
     * Returns the backing map itself, so later addEvent calls also show in a map taken earlier.
     */
    fun toMap(): Map<String, Any?> {
        return eventValue
    }
}
