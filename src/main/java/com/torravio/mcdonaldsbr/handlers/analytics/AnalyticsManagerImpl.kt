/*
 * Routes the app's analytics calls to four tracker handlers (Firebase, Facebook, AppsFlyer and
 * Google) behind the AnalyticsManager interface. Constructing it initializes the Firebase,
 * Facebook and AppsFlyer handlers, so tracking can start as soon as the instance exists. Generic
 * events go to Firebase and AppsFlyer together. Screen and action events go only to the Google
 * handler. The Firebase error and restaurant events are first filled in with the session country
 * from PreferencesHandler and, for most of them, the cached user's mcId. Parameters are converted
 * for each tracker: a Bundle for Firebase, string-keyed maps for AppsFlyer and maps without null
 * values for Facebook.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import androidx.core.os.bundleOf
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcoAnalyticParam
import com.torravio.domain.analitycs.EcoCustomDimensionParams
import com.torravio.domain.analitycs.FacebookAnalyticParam
import com.torravio.domain.analitycs.FacebookDataEvents
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.analitycs.FirebaseEvent
import com.torravio.domain.analitycs.FirebaseInternalData
import com.torravio.domain.analitycs.FirebaseSDKEvent
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.mcdonaldsbr.extensions.toFirebaseAnalyticsEvent
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider

class AnalyticsManagerImpl(
    private val currentActivityProvider: CurrentActivityProvider,
    private val fireBaseAH: FirebaseAnalyticsHandler,
    private val facebookAH: FacebookAnalyticsHandler,
    private val appsFlyerAH: AppsFlyerAnalyticsHandler,
    private val googleAH: GoogleAnalyticsHandler,
    private val userCacheData: UserCacheDataSource,
    private val preferencesHandler: PreferencesHandler
) : AnalyticsManager {

    /**
     * Runs once per instance, before any tracking method can be called on it.
     */
    init {
        fireBaseAH.init()
        facebookAH.init()
        appsFlyerAH.init()
    }

    /**
     * Sends the event to Firebase with no parameters and to AppsFlyer. The event must also be a
     * TagAnalytics, or the cast throws ClassCastException.
     */
    override fun trackEvent(event: AnalyticsEvents) {
        fireBaseAH.setEvent(event, null)
        appsFlyerAH.trackEvent(event as TagAnalytics)
    }

    /**
     * Firebase gets the parameters as a Bundle through toBundle, and AppsFlyer gets the toMap
     * result. The AppsFlyer handler then renames the keys and turns null values into empty
     * strings.
     */
    override fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams) {
        fireBaseAH.setEvent(event, params.toBundle())
        appsFlyerAH.trackEvent(event as TagAnalytics, params.toMap())
    }

    override fun trackFAEvent(
        event: FacebookDataEvents,
        valueToSum: Double?,
        params: Map<FacebookAnalyticParam, String?>?
    ) {
        // Entries with null values are dropped because the Facebook handler takes only non-null
        // strings, and a null map stays null. Example: {A to "12", B to null} becomes {A to "12"}.
        facebookAH.setEvent(event, valueToSum, params?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
    }

    override fun sendRetargetingData() {
        // AppsFlyer needs an Activity here, so nothing is sent when there is no current activity.
        currentActivityProvider.activity?.let { appsFlyerAH.sendRetargetingData(it) }
    }

    override fun setGAScreenEvent(event: TagAnalytics, trackEvent:Boolean) {
        googleAH.setScreenEvent(event, trackEvent)
    }

    override fun setGAScreenEvent(event: TagAnalytics, params: Map<String, String>) {
        // Only the map's values are used and its keys are ignored. Each non-blank value sends its
        // own screen event named after the event, an underscore and the upper-cased value, cut to
        // 40 characters. Example: eventName "menu" with values "promo" and " " sends only
        // "menu_PROMO".
        params.forEach {
            if (it.value.isNotBlank()) {
                googleAH.setScreenEvent(
                    "${event.eventName}_${it.value.uppercase()}".take(40)
                )
            }
        }
    }

    override fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams) {
        // Null fields are left out, so the map holds only the dimensions that are present: mcId
        // under 4, country under 5 and area under 6. Example: mcId "A1" with no country or area
        // gives {4 to "A1"}.
        googleAH.setScreenEventWithHits(event, params.run { listOfNotNull(mcId?.let { 4 to it }, country?.let { 5 to it }, area?.let { 6 to it }).toMap() })
    }

    override fun setScreenEvent(eventName: String) {
        // Names longer than MAX_NUM_CHAR_NAME (40) characters are cut short, not rejected.
        googleAH.setScreenEvent(eventName.take(MAX_NUM_CHAR_NAME))
    }

    override fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics) {
        googleAH.sendAction(category, action, label)
    }

    /**
     * The same id goes to AppsFlyer, Google and Firebase, so all three link later events to this
     * user.
     */
    override fun setMcId(mcId: String) {
        appsFlyerAH.setCustomerUserId(mcId)
        googleAH.setUserId(mcId)
        fireBaseAH.setUserId(mcId)
    }

    override fun clearAppsflyersCustomerUserId() =
        appsFlyerAH.clearCustomerUserId()

    override fun getAppsflyersId() =
        appsFlyerAH.getAppFlyersId()


    override fun sendFirebaseCustomErrorEvent(data: FirebaseAnalyticsData) {
        // Replaces the caller's country with the session country and mcid with the cached user's
        // mcId. A missing or empty mcId becomes null, not an empty string.
        val updateData = data.copy(
            country = preferencesHandler.sessionCountry,
            mcid = userCacheData.user?.mcId.takeIf { !it.isNullOrEmpty() }
        )

        fireBaseAH.sendFirebaseEvent(FirebaseAnalyticsEvents.CustomError.eventName, updateData)
    }

    override fun sendFirebaseErrorFormEvent(data: FirebaseAnalyticsData) {
        // Unlike the other filled-in events, this one keeps the caller's mcid and sets only
        // country and a fixed errorType.
        val updateData = data.copy(
            country = preferencesHandler.sessionCountry,
            errorType = "validation_error"
        )

        fireBaseAH.sendFirebaseEvent(FirebaseAnalyticsEvents.FormError.eventName, updateData)
    }

    override fun sendFirebaseEcommerceEvents(event: FirebaseSDKEvent, data: FirebaseAnalyticsData) {
        // SDK events are converted by toFirebaseAnalyticsEvent, while the FirebaseEvent overload
        // below uses eventName directly.
        fireBaseAH.sendFirebaseEvent(event.toFirebaseAnalyticsEvent(), data)
    }

    override fun sendFirebaseEcommerceEvents(event: FirebaseEvent, data: FirebaseAnalyticsData) {
        fireBaseAH.sendFirebaseEvent(event.eventName, data)
    }

    override fun sendClosedRestaurantEvent(data: FirebaseAnalyticsData) {
        // Same filling as sendFirebaseCustomErrorEvent, sent under the ClosedRestaurant event
        // name.
        val updateData = data.copy(
            country = preferencesHandler.sessionCountry,
            mcid = userCacheData.user?.mcId.takeIf { !it.isNullOrEmpty() }
        )

        fireBaseAH.sendFirebaseEvent(FirebaseAnalyticsEvents.ClosedRestaurant.eventName, updateData)
    }

    override fun sendSelectRestaurantEvent(data: FirebaseAnalyticsData) {
        // Same filling as sendFirebaseCustomErrorEvent, sent under the SelectRestaurant event
        // name.
        val updateData = data.copy(
            country = preferencesHandler.sessionCountry,
            mcid = userCacheData.user?.mcId.takeIf { !it.isNullOrEmpty() }
        )

        fireBaseAH.sendFirebaseEvent(FirebaseAnalyticsEvents.SelectRestaurant.eventName, updateData)
    }

    override fun sendFirebaseWarningLoginEvent(data: FirebaseAnalyticsData) {
        // Same filling as sendFirebaseCustomErrorEvent, sent under the SinLogin event name.
        val updateData = data.copy(
            country = preferencesHandler.sessionCountry,
            mcid = userCacheData.user?.mcId.takeIf { !it.isNullOrEmpty() }
        )

        fireBaseAH.sendFirebaseEvent(FirebaseAnalyticsEvents.SinLogin.eventName, updateData)
    }

    override fun sendAppsflyersEvent(event: TagAnalytics, params: MutableMap<EcoAnalyticParam, String>?) {
        // Each EcoAnalyticParam key is replaced by its param string. A null params map reaches
        // AppsFlyer as an empty map, because the handler's overload builds a HashMap.
        appsFlyerAH.trackEvent(
            event = event,
            eventValues = params?.map { Pair(it.key.param, it.value) }?.toMap()
        )
    }

    override fun getFirebaseInternalData(): FirebaseInternalData {
        return fireBaseAH.getFirebaseInternalData()
    }

}

/** Firebase takes the event's values as a Bundle. */
private fun AnalyticsParams.toBundle() = bundleOf(*toMap().toList().toTypedArray())
