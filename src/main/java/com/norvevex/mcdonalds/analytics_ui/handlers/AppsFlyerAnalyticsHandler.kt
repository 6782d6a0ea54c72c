package com.norvevex.mcdonalds.analytics_ui.handlers

import android.app.Activity
import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

/*Clase que manera las implementaciones de AppsFlyes configurada por proyecto y con base en la implementación del dominio del proyecto*/
class AppsFlyerAnalyticsHandler(private val context: Context) {

    private val appsFlyerLib = AppsFlyerLib.getInstance()

    /* Inicializamos AppsFlyer.*/
    fun init() {
        appsFlyerLib.init(
            "YOUR_APPSFLYER_DEV_KEY",
            null,
            context
        )
        appsFlyerLib.start(context)
    }

    /* Método para registrar eventos en AppsFlyer con base a la implementación del proyecto (dominio)*/
    fun trackEvent(
        event: TagAnalytics,
        eventValues: Map<String, Any?>?
    ) {
        // Keys named revenue or country become the AppsFlyer constants; a null value is sent as an
        // empty string, and a null map is sent as an empty map.
        val evemts = eventValues?.mapKeys { (key, _) ->
            mapParam(key)
        }?.mapValues { (_, value) -> value ?: "" }
        trackEventData(event = event.eventName, eventValues = evemts ?: mapOf())
    }

    private fun trackEventData(event: String, eventValues: Map<String, Any?>) {
        appsFlyerLib.logEvent(
            context, mapEvent(event), eventValues
        )
    }

    /**
     * Calls start again with the Activity before sending the push payload, so it also works when
     * init was given only a Context.
     */
    fun sendRetargetingData(activity: Activity) {
        appsFlyerLib.apply {
            start(activity)
            sendPushNotificationData(activity)
        }
    }

    /* Nomenclatura de los eventos format af_eventName snake_case.*/
    private fun mapEvent(event: String) = when (event.startsWith("af_")) {
        // Prefixes only names lacking af_, so af_purchase stays as is and purchase becomes
        // af_purchase.
        true -> event
        false -> "af_$event"
    }

    /* Nomenclatura de los parametros format af_param_name snake_case.*/
    private fun mapParam(param: String) = when (param) {
        "revenue" -> AFInAppEventParameterName.REVENUE
        "country" -> AFInAppEventParameterName.COUNTRY
        else -> param
    }

    /**
     * Skips the SDK call when the stored user id already equals id, so repeated calls with the
     * same id do nothing.
     */
    fun setCustomerUserId(id: String?) {
        if (AppsFlyerProperties.getInstance()
                .getString(AppsFlyerProperties.APP_USER_ID) != id
        ) appsFlyerLib.setCustomerUserId(id)
    }

    /**
     * Clears by setting an empty string, not null.
     */
    fun clearCustomerUserId() {
        setCustomerUserId("")
    }

    fun getAppFlyersId() = appsFlyerLib.getAppsFlyerUID(context).toString()
}
