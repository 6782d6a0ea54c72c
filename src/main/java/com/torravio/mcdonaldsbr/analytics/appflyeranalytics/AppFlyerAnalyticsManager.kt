/*
 * Sends app analytics events to AppsFlyer: init sets up and starts the SDK, and the trackEvent
 * overloads all funnel into one private method. That method renames event and parameter keys to
 * the af_ form before logging. sendRetargetingData hands the current activity's intent and push
 * data to the SDK.
 */
package com.torravio.mcdonaldsbr.analytics.appflyeranalytics

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonaldsbr.analytics.AnalyticsEvents

class AppFlyerAnalyticsManager(private val application: Application) {

    /**
     * SDK singleton used by the tracking and retargeting calls.
     */
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    fun init() {
        // AppsFlyer 6 has no sender-id switch for uninstall tracking (it takes the push token through
        // updateServerUninstallToken); init and start run in this order on every init.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, application)

        AppsFlyerLib.getInstance().start(application)
    }

    fun trackEvent(event: AnalyticsEvents) {
        this.trackEventData(event.event, null)
    }

    fun trackEvent(event: AnalyticsEvents, eventValues: Map<String, Any?>?) {
        this.trackEventData(event.event, eventValues)
    }

    fun trackEvent(mcDeliveryEvent: McDeliveryEvent, eventValues: Map<String, Any?>?) {
        this.trackEventData(mcDeliveryEvent.event, eventValues)
    }

    private fun trackEventData(event: String, eventValues: Map<String, Any?>?) {
        val mapToSend = HashMap<String, Any>()

        eventValues?.forEach {
            val key = it.key
            // Null values are sent as empty strings because the map passed to the SDK holds
            // non-null values; keys go through mapParam, so "country" becomes "af_country".
            val value = it.value ?: ""

            mapToSend[mapParam(key)] = value
        }

        appsFlyerLib.logEvent(application, mapEvent(event), mapToSend)
    }

    fun sendRetargetingData(activity: Activity) {
        appsFlyerLib.performOnDeepLinking(activity.intent, activity)
        appsFlyerLib.sendPushNotificationData(activity)
    }

    /**
     * For example "sign_up" becomes "af_complete_registration", "purchase" becomes "af_purchase",
     * and an already prefixed "af_login" is left unchanged.
     */
    private fun mapEvent(event: String): String {
        val mappedEvent = when (event) {
            "sign_up" -> "af_complete_registration"
            "login" -> "af_login"
            else -> event
        }

        return if (mappedEvent.startsWith("af_")) {
            mappedEvent
        } else {
            "af_${mappedEvent}"
        }
    }

    private fun mapParam(param: String) = when (param) {
        "country" -> "af_country"
        else -> param
    }
}
