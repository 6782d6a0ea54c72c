package com.torravio.mcdonaldsbr.analytics.appflyeranalytics

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.utils.AppFlyerManager

/**
 * Sends app events to the AppsFlyer SDK singleton, renaming events and some parameter keys to
 * AppsFlyer's "af_" names before logging. init must be called first, since it registers the dev
 * key and starts the SDK with the application. Generic events have their parameter map copied with
 * renamed keys and nulls replaced, while delivery events pass their map through unchanged. It also
 * manages the customer user ID and exposes the AppsFlyer device ID.
 */
class AppFlyerAnalyticsManagerImp(private val application: Application) :
        AppFlyerManager {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    fun init() {
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", null, application)

        appsFlyerLib.start(application)
    }

    fun trackEvent(event: AnalyticsEvents) {
        trackEventData(event.event, null)
    }

    /**
     * Example: {"price": 9.9, "item": null} becomes {"af_price": 9.9, "item": ""}; a null map
     * gives an empty map, not null.
     */
    fun trackEvent(event: AnalyticsEvents, eventValues: Map<String, *>?) {

        val map = HashMap<String, Any>()
        eventValues?.forEach {

            map[mapParam(it.key)] = it.value ?: ""

        }

        trackEventData(event.event, map)
    }

    /**
     * Parameter keys skip mapParam here, but the event name still goes through mapEvent.
     */
    fun trackEvent(mcDeliveryEvent: McDeliveryEvent, eventValues: Map<String, *>?) {
        val event = mcDeliveryEvent.event
        trackEventData(event, eventValues)
    }

    private fun trackEventData(event: String, eventValues: Map<String, *>?) {
        appsFlyerLib.logEvent(application, mapEvent(event), eventValues)
    }

    /**
     * Uses the intent that started the activity for deep-link handling and push data.
     */
    fun sendRetargetingData(activity: Activity) {
        appsFlyerLib.performOnDeepLinking(activity.intent, activity)
        appsFlyerLib.sendPushNotificationData(activity)
    }

    // Maps event names to AppsFlyer standard events, prefixing the rest with "af_"
    private fun mapEvent(event: String): String {

        // Example: "purchase" becomes "af_purchase", and "af_purchase" stays as it is.
        return when (event) {

            "sign_up" -> "af_complete_registration"

            "login" -> "af_login"

            else -> if (!event.startsWith("af_")) "af_$event" else event

        }
    }

    /**
     * Only "country", "price" and "revenue" are prefixed, so "revenue" becomes "af_revenue".
     */
    private fun mapParam(param: String): String {


        return when (param) {

            "country" -> "af_$param"

            "price" -> "af_$param"

            "revenue" -> "af_$param"

            else -> param
        }
    }

    override fun setCustomerUserId(id: String) {
        // Compares with the stored "AppUserId" property so the SDK is only called when the ID
        // changes.
        if (AppsFlyerProperties.getInstance().getString("AppUserId") != id) {
            appsFlyerLib.setCustomerUserId(id)
        }
    }

    override fun clearCustomerUserId() {
        // Clearing sets an empty ID, which goes through the same change check.
        setCustomerUserId("")
    }

    override fun getAppflyersID(): String {
        return appsFlyerLib.getAppsFlyerUID(application).toString()
    }

}
