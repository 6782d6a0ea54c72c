/*
 * Sends app analytics to Firebase Analytics and keeps the user properties and default event
 * parameters that go with them. init gathers identifiers, partly through asynchronous task
 * listeners, and the setters push user state as user properties, default event parameters, or
 * both. Both logging paths, setEvent and sendFirebaseEvent, stamp each event with a random
 * per-instance session id, a lazily read screen resolution and the current restaurant-closed flag.
 * getFirebaseInternalData reads back what init and setUserId have stored, so it shows only values
 * that have arrived before the call.
 */
package com.norvevex.mcdonalds.analytics_ui.handlers

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseDefaultParameters
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.analytics_ui.extensions.buildBundle
import com.norvevex.mcdonalds.analytics_ui.extensions.toArea
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.extensions.getFormattedScreenResolution
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Keys for event parameters and user properties; this handler itself passes only some of them to
 * Firebase.
 */
const val SESSION_ID: String = "session_id"
const val RESTAURANT_CLOSE: String = "restaurant_close"
const val RESTAURANT_TYPE: String = "restaurant_type"
const val RESTAURANT_CODE: String = "restaurant_code"
const val COMPONENT_NAME: String = "component_name"
const val COMPONENT_ID: String = "component_id"
const val DELIVERY_TYPE: String = "delivery_type"
const val COUNTRY: String = "country"
const val MC_ID: String = "mcid"
const val LOYALTY: String = "loyalty"
const val SCREEN_RESOLUTION: String = "screen_resolution"
const val OFFER_NAME: String = "offer_name"
const val OFFER_ID: String = "offer_id"
const val SIZE: String = "size"
const val CONTENT_GROUP: String = "content_group"
const val CONTENT_GROUP2: String = "content_group2"
const val CONTENT_GROUP3: String = "content_group3"
const val ERROR_CODE: String = "error_code"
const val ERROR_TYPE: String = "error_type"
const val COMMENT: String = "comment"
const val MARKETING_COMMUNICATION: String = "mkt_comm"
const val TIP: String = "tip"
const val BILL: String = "bill"
const val POINTS: String = "points"
const val TIME_STAMP: String = "timestamp"
const val EVENT_ORIGIN: String = "event_origin"
const val INGREDIENTS_EDITED: String = "ingredients_edited"
const val POINTS_SPENT: String = "points_spent"
const val CANCELLATION_WARNING = "cancelation_warning"
const val CANCELLATION_TYPE = "cancelation_type"
const val PRE_ORDER = "pre_order"
const val WALKTHROUGH_STEP = "wt_step"
const val WALKTHROUGH_TYPE = "wt_type"
const val FORM_NAME = "form_name"
const val WARNING_TYPE = "warning_type"
const val USER_LOYALTY = "is_loyalty"
const val CLIENT_ID = "clientid"
const val APP_INSTANCE_ID = "c_app_instance_id"
const val GROUP_ID_CLUB_AUTOMAC = "club_automac"
const val USER_AUTO_MAC_CLUB_VIP = "is_club_automac"
const val USER_GEOLOCATION = "geolocation"
const val IS_MARKETING_COMMUNICATION = "is_mkt_comm"
const val SECOND_PAYMENT_TYPE = "payment_type2"
const val PROMOTION_ID = "promotion_id"
const val PROMOTION_NAME = "promotion_name"
const val COMBO = "is_combo"
const val OUT_BOUND = "outbound"
const val LINK = "link_url"
const val QR_TYPE = "qr_type"
const val SEARCH_TERM = "search_term"
const val COUPON = "coupon"
const val PICKUP_TYPE = "pickup_type"
const val USER_ID_APPFLYER = "af_unique_device_id"
const val None = "Ninguno"

class FirebaseAnalyticsHandler(
    context: Context,
    private val activityProvider: CurrentActivityProvider,
    internal val googleAnalyticsHandler: GoogleAnalyticsHandler,
    @CoroutineIO private val defaultCoroutineContext: CoroutineContext,
) {

    /**
     * Obtained once at construction, so all setters and logging calls go to the same Firebase
     * instance.
     */
    internal val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Generated once per handler and never changed; it differs from firebaseSessionId, which comes
     * from Firebase itself.
     */
    private val sessionId = randomId()
    /**
     * Read on the first event from whichever activity the provider returns at that moment, then
     * reused for every later event.
     */
    private val screenResolution: String by lazy {
        activityProvider.activity.getFormattedScreenResolution()
    }
    /**
     * Read at logging time, so each event carries the value from the latest setIsRestaurantClosed
     * call.
     */
    private var restaurantClosed = false
    internal var firebaseInstanceId: String? = null
    internal var ga3ClientId: String? = null
    internal var appInstanceId: String? = null
    internal var firebaseSessionId: String? = null
    /** The user id last given to setUserId. */
    private var mcId: String? = null
    fun init() {
        runBlocking {
            withContext(defaultCoroutineContext) {
                // This stores the default Firebase app's application id, not an instance id from
                // Firebase Analytics.
                firebaseInstanceId = Firebase.app.options.applicationId
                ga3ClientId = googleAnalyticsHandler.getClientId()
                // The listener fires when the task completes, which may be after init returns, so
                // appInstanceId can stay null for a while and the user property is set only on
                // success.
                mFirebaseAnalytics.appInstanceId.addOnSuccessListener {
                    appInstanceId = it
                    setUserProperty(APP_INSTANCE_ID, it)
                }
                // A null client id clears the property.
                setUserProperty(CLIENT_ID, ga3ClientId)
                mFirebaseAnalytics.sessionId.addOnSuccessListener {
                    firebaseSessionId = it?.toString()
                }
            }
        }
    }

    fun setMarketingCommunication(isMarketingCommunicationEnabled: Boolean?) {
        setUserProperty(IS_MARKETING_COMMUNICATION, isMarketingCommunicationEnabled)
    }

    fun setRestaurantCode(restaurantCode: String?) {
        setUserProperty(RESTAURANT_CODE, restaurantCode)
        // Each of these setters passes a one-key bundle to setDefaultEventParameters. The key
        // order therefore matters when several setters are called, since Firebase decides whether
        // keys set earlier are kept. A null code is sent as an empty string here, and clears the user
        // property above.
        mFirebaseAnalytics.setDefaultEventParameters(
            bundleOf(RESTAURANT_CODE to restaurantCode.orElse { emptyString() })
        )
    }

    fun setDeliveryType(deliveryType: AnalyticsDeliveryType?) {
        // If toArea yields an empty string, ifEmpty makes it null, so the None constant is both
        // stored and sent instead of a blank value.
        val delivery = deliveryType.toArea().uppercase().ifEmpty { null }.orElse { None }
        setUserProperty(DELIVERY_TYPE, delivery)
        mFirebaseAnalytics.setDefaultEventParameters(bundleOf(DELIVERY_TYPE to delivery))
    }

    fun setRestaurantType(restaurantType: String?) {
        // Unlike the other setters, this sets no user property, and a null type is put into the
        // bundle as is.
        mFirebaseAnalytics.setDefaultEventParameters(bundleOf(RESTAURANT_TYPE to restaurantType))
    }

    fun setUserId(userId: String?) {
        // Cached so that getFirebaseInternalData can report it; Firebase offers no getter for it.
        mcId = userId
        mFirebaseAnalytics.setUserId(userId)
        setUserProperty(MC_ID, userId)
    }

    fun setUserCountry(country: String?) {
        setUserProperty(COUNTRY, country)
        mFirebaseAnalytics.setDefaultEventParameters(bundleOf(COUNTRY to country))
    }

    fun setIsLoyaltyUser(isLoyalty: Boolean) {
        setUserProperty(USER_LOYALTY, isLoyalty)
    }

    fun setIsClubVipAutoMacUser(isClubMcVip: Boolean) {
        setUserProperty(USER_AUTO_MAC_CLUB_VIP, isClubMcVip)
    }

    fun setUserIdAppFlyer(id: String) {
        setUserProperty(USER_ID_APPFLYER, id)
    }

    fun setUserGeolocation(hasGeolocation: Boolean) {
        setUserProperty(USER_GEOLOCATION, hasGeolocation)
    }

    fun setEvent(event: AnalyticsEvents, bundle: Bundle?) {
        // Each put overwrites any value the caller stored under the same key. A null bundle gets
        // none of these stamps and the event is logged without parameters.
        bundle?.putString(TIME_STAMP, System.currentTimeMillis().toString())
        bundle?.putString(SESSION_ID, sessionId)
        bundle?.putString(SCREEN_RESOLUTION, screenResolution)
        bundle?.putString(RESTAURANT_CLOSE, restaurantClosed.toString())
        // For example, an event name of "add to cart" is logged as "add_to_cart";
        // sendFirebaseEvent does no such replacement.
        mFirebaseAnalytics.logEvent(replaceWhiteSpaceToUnderscore(event.eventName), bundle)
    }

    /**
     * Every non-null value is stringified, so booleans become "true" or "false"; a null value
     * clears the property.
     */
    private fun <T> setUserProperty(userProperty: String, value: T) {
        mFirebaseAnalytics.setUserProperty(userProperty, value?.toString())
    }

    /**
     * Only the plain space character is replaced; tabs and other whitespace stay.
     */
    private fun replaceWhiteSpaceToUnderscore(value: String): String = value.replace(" ", "_")

    fun changeDefaultEventParams(defaultParameters: FirebaseDefaultParameters) {
        // The whole parameter set is built in one bundle here, unlike the one-key bundles of the
        // single setters.
        mFirebaseAnalytics.setDefaultEventParameters(defaultParameters.buildBundle())
    }

    fun setIsRestaurantClosed(isRestaurantClosed: Boolean) {
        restaurantClosed = isRestaurantClosed
    }

    /**
     * The event name is used exactly as given. The three session fields are overridden on a copy,
     * so any values the caller put in them are replaced.
     */
    fun sendFirebaseEvent(event: String, data: FirebaseAnalyticsData) {
        mFirebaseAnalytics.logEvent(
            event, data.copy(
                sessionId = sessionId,
                screenResolution = screenResolution,
                restaurantClose = restaurantClosed
            ).buildBundle()
        )
    }

    /**
     * This returns the handler's own random id, not the session id Firebase reports.
     */
    fun getRandomSessionId(): String =
        sessionId

    /**
     * mcId is the last user id set. The other fields hold whatever init has gathered so far and
     * may still be null.
     */
    fun getFirebaseInternalData() =
        FirebaseInternalData(
            sessionId = firebaseSessionId,
            mcId = mcId,
            appInstanceId = appInstanceId,
            firebaseInstanceId = firebaseInstanceId,
            clientId = ga3ClientId
        )
}
