/*
 * Logs Facebook app events through an injected AppEventsLogger, with event names resolved by
 * mapEventName. The first setEvent builds its Bundle from the nullable fields of
 * FacebookDataEvents. The second builds it from a parameter map plus optional purchase fields. It
 * then chooses the logEvent overload by whether a value to sum was given.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.torravio.domain.analitycs.FacebookAnalyticParam
import com.torravio.domain.analitycs.FacebookDataEvents
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo

class FacebookAnalyticsHandler(private val appEventsLogger: AppEventsLogger) {


    fun init() {
        // Turns on the SDK's app-event logging output. AnalyticsManagerImpl calls this when it is
        // constructed.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    fun setEvent(event: FacebookDataEvents){
        // Only non-null fields become Bundle entries, each stored as a string under a fixed key.
        appEventsLogger.logEvent(event.event.mapEventName(), Bundle().apply {
            event.country?.let { putString("country", it) }
            event.contentId?.let { putString("content_ids", it) }
            event.contentType?.let { putString("content_type",it) }
            event.contentName?.let { putString("content_name", it) }
            event.contentCategory?.let { putString("content_category", it) }
            event.offerPrice?.let { putString("offer_price", it) }
            event.offerCode?.let { putString("offer_code", it) }
            event.value?.let { putString("value", it) }
            event.currency?.let { putString("currency", it) }
        })
    }


    fun setEvent(
        event: FacebookDataEvents,
        valueToSum: Double?,
        params: Map<FacebookAnalyticParam, String>?
    ){
        Bundle().also { bundle ->
            params?.forEach {
                // Each key is the FacebookAnalyticParam's param string.
                bundle.putString(it.key.param, it.value)
            }
            // With a value to sum, a fixed currency and content type are added, and fb_content_id
            // is copied from the CONTENT_ID parameter. That value is null when the entry or the
            // map is missing.
            valueToSum?.let {
                bundle.apply {
                    putString("fb_currency", "USD")
                    putString("fb_content_type", "product")
                    putString("fb_content_id", params?.get(FacebookAnalyticParam.CONTENT_ID))
                }
            }
        }.also {
            checkValueToSumAndLogEvent(event, valueToSum, it)
        }
    }

    private fun checkValueToSumAndLogEvent(
        event: FacebookDataEvents,
        valueToSum: Double?,
        parameters: Bundle
    ) =
        valueToSum?.also {
            // The event is logged with valueToSum as its amount, and the orElseDo block logs the
            // Bundle with no amount.
            appEventsLogger.logEvent(event.event.mapEventName(), it, parameters)
        }.orElseDo {
            appEventsLogger.logEvent(event.event.mapEventName(), parameters)
        }
}
