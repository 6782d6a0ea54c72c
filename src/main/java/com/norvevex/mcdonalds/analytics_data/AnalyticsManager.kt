/*
 * Declares every analytics call the app makes: event and screen tracking, user properties,
 * restaurant and delivery context, and the AppsFlyer and Firebase identifiers. Callers depend only
 * on this interface, so what runs behind it can change without touching them. Several methods take
 * nulls or have default arguments, and overriding functions inherit those defaults because Kotlin
 * forbids an override from declaring its own.
 */
package com.norvevex.mcdonalds.analytics_data

import com.norvevex.mcdonalds.analytics_domain.actions.ActionAnalytics
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsRestaurantType
import com.norvevex.mcdonalds.analytics_domain.funnel.EcoCustomDimensionParams
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.analytics_domain.labels.LabelAnalytics
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.params.FacebookAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

/**
 * The one entry point of the app's analytics: each call is handed to the SDK handlers
 * (Firebase, Facebook, AppsFlyer, Google) by AnalyticsManagerImpl.
 */
interface AnalyticsManager {

    fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams)

    fun trackAppsFlyerEvent(event: AnalyticsEvents, params: AnalyticsParams)

    /**
     * Both valueToSum and params default to null, so a call such as trackFAEvent(event) passes
     * neither a sum nor parameters.
     */
    fun trackFAEvent(
        event: FacebookDataEvents,
        valueToSum: Double? = null,
        params: Map<FacebookAnalyticParam, String>? = null
    )

    fun sendRetargetingData()

    /**
     * A null delivery type is accepted, as are the null restaurant type, country and restaurant
     * code taken by the methods below.
     */
    fun setDeliveryTypeAnalytics(deliveryType: AnalyticsDeliveryType?)

    fun setRestaurantTypeAnalytics(restaurantType: AnalyticsRestaurantType?)

    /** Screen events are not also tracked as events unless trackEvent is true. */
    fun setGAScreenEvent(event: TagAnalytics, trackEvent: Boolean = false)

    /**
     * This overload and the next differ only in how the extra screen data is given: a plain string
     * map or an EcoCustomDimensionParams object.
     */
    fun setGAScreenEvent(event: TagAnalytics, params: Map<String, String>)

    fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams)

    fun setScreenEvent(eventName: String)

    fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics)

    /**
     * email defaults to null, so setUserIdentifier(mcId) passes only the first identifier, and
     * mcId itself may also be null.
     */
    fun setUserIdentifier(mcId: String?, email: String? = null)

    fun setUserCountry(country: String?)

    fun setMarketingCommunication(marketingCommunicationEnabled: Boolean)

    fun setIsLoyaltyUser(isLoyaltyUser: Boolean)

    fun setIsClubVipAutoMacUser(isClubVip: Boolean)

    fun setRestaurantCodeWithDeliveryType(restaurantCode: String?, deliveryType: AnalyticsDeliveryType?)

    fun setUserIdAppFlyer(userId: String)

    fun setUserGeolocation(hasGeolocation: Boolean)

    fun clearAppsflyersCustomerUserId()

    /**
     * Declared to return a non-null String, so Kotlin callers get no null from it.
     */
    fun getAppsflyersId(): String

    fun sendFirebaseCustomErrorEvent(data: FirebaseAnalyticsData)

    fun sendFirebaseErrorFormEvent(data: FirebaseAnalyticsData)

    fun setIsRestaurantClosed(isRestaurantClosed: Boolean)

    /**
     * Two overloads take either a FirebaseSDKEvent or a FirebaseEvent, and the compiler picks one
     * by the event's static type. Both take the same FirebaseAnalyticsData.
     */
    fun sendFirebaseEcommerceEvents(event: FirebaseSDKEvent, data: FirebaseAnalyticsData)

    fun sendFirebaseEcommerceEvents(event: FirebaseEvent, data: FirebaseAnalyticsData)

    fun sendAutoSelectRestaurantEvent(data: FirebaseAnalyticsData)

    fun sendClosedRestaurantEvent(data: FirebaseAnalyticsData)

    fun sendSelectRestaurantEvent(data: FirebaseAnalyticsData)

    fun sendSelectAddressEvent(data: FirebaseAnalyticsData)

    fun sendFirebaseWarningLoginEvent(data: FirebaseAnalyticsData)

    fun sendFirebaseClickUrlEvent(linkUrl: String)

    /**
     * params defaults to null, so an AppsFlyer event can be sent with the tag alone.
     */
    fun sendAppsflyersEvent(event: TagAnalytics, params: Map<EcoAnalyticParam, String>? = null)

    fun getFirebaseInternalData(): FirebaseInternalData

    fun getRandomSessionId(): String

    fun sendScreenViewEvent(params: ScreenViewAnalyticsParams)
}
