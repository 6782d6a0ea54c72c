/*
 * Picks the name sent to the Facebook SDK for a FacebookEvent: FacebookSDKEvent values map to
 * AppEventsConstants names, and all other events use their own eventName.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import com.facebook.appevents.AppEventsConstants
import com.torravio.domain.analitycs.FacebookAnalyticEvent
import com.torravio.domain.analitycs.FacebookEvent
import com.torravio.domain.analitycs.FacebookSDKEvent

internal fun FacebookEvent.mapEventName(): String = when (this) {
    is FacebookAnalyticEvent -> this.eventName
    is FacebookSDKEvent -> getSdkName(this)
    else -> eventName
}

/**
 * This when is an expression with no else, so it must cover every FacebookSDKEvent, and a new
 * entry needs a branch here before the code compiles.
 */
private fun getSdkName(event: FacebookSDKEvent) = when (event) {
    FacebookSDKEvent.EVENT_NAME_ADDED_TO_CART -> AppEventsConstants.EVENT_NAME_ADDED_TO_CART
    FacebookSDKEvent.EVENT_NAME_SEARCHED -> AppEventsConstants.EVENT_NAME_SEARCHED
    FacebookSDKEvent.EVENT_NAME_VIEWED_CONTENT -> AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
}
