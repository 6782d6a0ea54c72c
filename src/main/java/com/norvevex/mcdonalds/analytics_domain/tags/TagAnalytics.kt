package com.norvevex.mcdonalds.analytics_domain.tags

/**
 * Common contract for every tag enum, letting callers log any screen tag through its event name
 * alone.
 */
interface TagAnalytics {
    val eventName: String
}
