/*
 * Wraps any event name as a Firebase event, outside the fixed list of named events.
 */
package com.norvevex.mcdonalds.analytics_domain.events.firebase

data class FirebaseAnalyticsCustomEvent(override val eventName: String): FirebaseEvent
