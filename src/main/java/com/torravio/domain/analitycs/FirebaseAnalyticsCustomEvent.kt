/*
 * Wraps any caller-supplied name as the eventName of a FirebaseEvent.
 */
package com.torravio.domain.analitycs

data class FirebaseAnalyticsCustomEvent(override val eventName: String) : FirebaseEvent
