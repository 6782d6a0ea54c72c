/*
 * Lists Facebook SDK events that override nothing and so report FacebookEvent's default eventName.
 */
package com.norvevex.mcdonalds.analytics_domain.events.facebook

enum class FacebookSDKEvent : FacebookEvent {
    EVENT_NAME_VIEWED_CONTENT,
    EVENT_NAME_SEARCHED,
    EVENT_NAME_ADDED_TO_CART,
}
