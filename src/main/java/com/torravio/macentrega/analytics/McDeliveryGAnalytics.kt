/*
 * Forwards screen names and analytics hits to an OnEvent callback registered with setOnEvent.
 * Every send goes through a null-safe call, so each send does nothing until a callback is set. The
 * tag overload forwards only the tag's eventName.
 */
package com.torravio.macentrega.analytics

import com.torravio.domain.analitycs.GoogleTagAnalytics
import java.io.Serializable

class McDeliveryGAnalytics : Serializable {
    private var onEvent: OnEvent? = null

    fun setOnEvent(onEvent: OnEvent) {
        this.onEvent = onEvent
    }

    fun sendScreenName(screenName: String) {
        onEvent?.sendScreenName(screenName)
    }

    fun sendScreenName(tag: GoogleTagAnalytics) {
        onEvent?.sendScreenName(tag.eventName)
    }

    fun sendEvents(screenName: String = "", currency: String = "", events: Map<String, String>) {
        this.onEvent?.sendEvents(screenName, currency, events)
    }

    interface OnEvent : Serializable {
        fun sendScreenName(screenName: String)
        fun sendEvents(screenName: String, currency: String, events: Map<String, String>)
    }
}
