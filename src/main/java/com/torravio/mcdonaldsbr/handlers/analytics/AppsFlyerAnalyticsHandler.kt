/*
 * Wraps the AppsFlyer library instance. init registers the dev key and starts tracking with the
 * given context, and every event then goes through trackEventData, which logs it after renaming.
 * Event names get an "af_" prefix or a fixed AppsFlyer name. The parameter keys "country" and
 * "revenue" are renamed to their AppsFlyer forms. A customer user id is sent only when it differs
 * from the one AppsFlyer already stores.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.app.Activity
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.torravio.domain.analitycs.TagAnalytics

class AppsFlyerAnalyticsHandler(private val context: Context) {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    companion object {
        private const val AF_LOGIN = "af_login"
        private const val AF_COMPLETE_REGISTRATION = "af_complete_registration"
        private const val AF_PREFIX = "af_"
        private const val COUNTRY = "af_country"
        private const val REVENUE = "af_revenue"

        private const val APPSFLYER_DEV_KEY_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }

    /**
     * Must run before any event is logged. AnalyticsManagerImpl calls it from its constructor.
     */
    fun init() {
        appsFlyerLib.init(APPSFLYER_DEV_KEY_KEY, null, context)
        appsFlyerLib.start(context)
    }

    fun trackEvent(event : TagAnalytics) = trackEventData(
        eventName = event.eventName,
        eventValues = null
    )

    // Keys are mapped to AppsFlyer names and null values are sent as empty strings
    fun trackEvent(event : TagAnalytics, eventValues: Map<String, Any?>?) = trackEventData(
        eventName = event.eventName,
        eventValues = HashMap<String, Any>().apply {
            // A null map still yields an empty HashMap, so this overload always hands AppsFlyer a
            // map. Example: {"country" to "BR", "x" to null} becomes {"af_country" to "BR", "x" to
            // ""}.
            eventValues?.forEach { (key, value) -> put(mapParam(key), value ?: "") }
        }
    )

    private fun trackEventData(eventName: String, eventValues: Map<String, Any?>?) {

        appsFlyerLib.logEvent(
            context,
            eventName.mapEvent(),
            eventValues
        )
    }

    /**
     * Restarts the library with the Activity, then sends push notification data from it.
     */
    fun sendRetargetingData(activity: Activity) {
        appsFlyerLib.start(activity)
        appsFlyerLib.sendPushNotificationData(activity)
    }

    /**
     * Exact matches are checked before the prefix rule. Examples: "login" gives "af_login",
     * "sign_up" gives "af_complete_registration", "af_purchase" stays as it is, and "menu" gives
     * "af_menu".
     */
    private fun String.mapEvent() = when {
        this == "login" -> AF_LOGIN
        this == "sign_up" -> AF_COMPLETE_REGISTRATION
        this.startsWith(AF_PREFIX) -> this
        else -> "$AF_PREFIX$this"
    }

    private fun mapParam(param: String) = when (param) {
        "country" -> COUNTRY
        "revenue" -> REVENUE
        else -> param
    }

    fun setCustomerUserId(id: String?) {
        // Reads the id AppsFlyer already holds under "AppUserId" and skips the call when it is
        // equal, so repeated calls with the same id change nothing.
        if (AppsFlyerProperties.getInstance().getString("AppUserId") != id) {
            appsFlyerLib.setCustomerUserId(id)
        }
    }

    fun clearCustomerUserId() {
        // Uses the same equality check, so nothing is sent if the stored id already matches.
        setCustomerUserId("")
    }

    /**
     * The string template makes the result a non-null String, and a null UID would come back as
     * the text "null".
     */
    fun getAppFlyersId() = "${appsFlyerLib.getAppsFlyerUID(context)}"
}
