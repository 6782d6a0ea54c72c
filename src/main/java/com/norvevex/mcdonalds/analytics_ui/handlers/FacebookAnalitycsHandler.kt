/*
 * Resolves the name logged to Facebook for a FacebookEvent. Custom FacebookAnalyticEvent values
 * keep their own eventName, while FacebookSDKEvent constants map to the standard
 * AppEventsConstants names.
 */
package com.norvevex.mcdonalds.analytics_ui.handlers

import com.facebook.appevents.AppEventsConstants
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent

const val PRODUCT_EVENT_PARAMETER = "product"
const val CURRENCY_DEFAULT = "USD"
const val SUCCESS_EVENT_PARAMETER_TRUE = 1

/**
 * Any FacebookEvent of another type fails the cast and throws ClassCastException.
 */
internal fun FacebookEvent.mapEventName(): String = when (this) {
    is FacebookAnalyticEvent -> eventName
    else -> (this as FacebookSDKEvent).getSdkName()
}

private fun FacebookSDKEvent.getSdkName(): String {
    return when (this) {
        FacebookSDKEvent.EVENT_NAME_VIEWED_CONTENT -> AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
        FacebookSDKEvent.EVENT_NAME_SEARCHED -> AppEventsConstants.EVENT_NAME_SEARCHED
        FacebookSDKEvent.EVENT_NAME_ADDED_TO_CART -> AppEventsConstants.EVENT_NAME_ADDED_TO_CART
    }
}
