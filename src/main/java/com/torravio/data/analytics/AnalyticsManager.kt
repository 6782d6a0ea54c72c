/*
 * Declares the app's analytics contract: methods that report screens, actions, ecommerce steps,
 * restaurant choices and errors, grouped by the tracker named in each method. Each send method
 * returns Unit, so callers get nothing back; only getAppsflyersId and getFirebaseInternalData hand
 * data out. Overloads let the same event go out with no extra data, with a plain string map, or
 * with typed parameters.
 */
package com.torravio.data.analytics

import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcoAnalyticParam
import com.torravio.domain.analitycs.EcoCustomDimensionParams
import com.torravio.domain.analitycs.FacebookAnalyticParam
import com.torravio.domain.analitycs.FacebookDataEvents
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseEvent
import com.torravio.domain.analitycs.FirebaseInternalData
import com.torravio.domain.analitycs.FirebaseSDKEvent
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.TagAnalytics

interface AnalyticsManager {

    fun sendFirebaseCustomErrorEvent(data: FirebaseAnalyticsData)

    fun sendFirebaseWarningLoginEvent(data: FirebaseAnalyticsData)

    fun sendRetargetingData()

    fun getAppsflyersId(): String

    fun clearAppsflyersCustomerUserId()

    fun setMcId(mcId: String)

    /**
     * valueToSum and params both default to null, so a bare tag is a complete call; the map values
     * are nullable, so a key can be sent without a value.
     */
    fun trackFAEvent(
        tag: FacebookDataEvents,
        valueToSum: Double? = null,
        params: Map<FacebookAnalyticParam, String?>? = null
    )

    /**
     * trackEvent defaults to false; the two overloads below send the same screen tag with custom
     * dimensions, either as raw string pairs or as EcoCustomDimensionParams.
     */
    fun setGAScreenEvent(event: TagAnalytics, trackEvent: Boolean = false)
    fun setGAScreenEvent(event: TagAnalytics, dimensions: Map<String, String>)
    fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams)

    /**
     * params is declared as a MutableMap and defaults to null, so callers may leave it out.
     */
    fun sendAppsflyersEvent(
        event: TagAnalytics,
        params: MutableMap<EcoAnalyticParam, String>? = null
    )

    fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics)

    fun sendFirebaseErrorFormEvent(errorData: FirebaseAnalyticsData)

    fun getFirebaseInternalData(): FirebaseInternalData

    fun sendFirebaseEcommerceEvents(event: FirebaseEvent, data: FirebaseAnalyticsData)

    fun sendFirebaseEcommerceEvents(event: FirebaseSDKEvent, data: FirebaseAnalyticsData)

    fun sendSelectRestaurantEvent(data: FirebaseAnalyticsData)

    fun sendClosedRestaurantEvent(data: FirebaseAnalyticsData)

    fun setScreenEvent(event: String)

    /**
     * The single-argument overload below is for events that carry no AnalyticsParams.
     */
    fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams)

    fun trackEvent(event: AnalyticsEvents)
}
