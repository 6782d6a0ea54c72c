/*
 * Builds a Bundle of Facebook App Events parameters for a FacebookDataEvents and logs it through
 * the injected AppEventsLogger. setEvent first copies the caller's params. When a value is
 * present, it adds currency, content type and content id. For searches, it adds a success flag,
 * and it converts the item count to an int. The logEvent overload is then chosen by whether a
 * value exists.
 */
package com.norvevex.mcdonalds.analytics_ui.handlers

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.params.FacebookAnalyticParam
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo

class FacebookAnalyticsHandler(
    private val appEventsLogger: AppEventsLogger
) {

    fun init() {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    fun setEvent(
        event: FacebookDataEvents,
        valueToSum: Double?,
        params: Map<FacebookAnalyticParam, String>?
    ) {
        // An explicit valueToSum wins. Otherwise the VALUE param is parsed: "4.50" gives 4.5,
        // while "abc" gives null, so the event is logged without a value.
        val valueEventParameter = valueToSum
            ?: params?.get(FacebookAnalyticParam.VALUE)?.toDoubleOrNull()

        var parameters = Bundle().apply {
            params?.let {
                for (item in it) {
                    putString(item.key.param, item.value)
                }
            }
        }

        valueEventParameter?.let {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY_DEFAULT)
            parameters.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                PRODUCT_EVENT_PARAMETER
            )
            // Content id is copied only when no EVENT_PARAM_CONTENT entry was supplied.
            if (params?.get(FacebookAnalyticParam.EVENT_PARAM_CONTENT) == null){
                params?.get(FacebookAnalyticParam.CONTENT_ID)?.let{
                    parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, it)
                }
            }

        }

        // Runs after the value block, so for searches the content type is always set to product.
        if (event.event.mapEventName() == AppEventsConstants.EVENT_NAME_SEARCHED) {
            parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, SUCCESS_EVENT_PARAMETER_TRUE)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, PRODUCT_EVENT_PARAMETER)

        }

        params?.get(FacebookAnalyticParam.NUM_ITEMS)?.let {
            // toInt throws NumberFormatException on counts such as "2.0" or "two".
            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, it.toInt())
        }

        event.checkValueToSumAndLogEvent(valueEventParameter, parameters)
    }

    /*
    * Differentment sdk method using depends if the event have value added
    * */
    private fun FacebookDataEvents.checkValueToSumAndLogEvent(
        valueToSum: Double?,
        parameters: Bundle
    ) {
        valueToSum?.let {
            appEventsLogger.logEvent(event.mapEventName(), it, parameters)
        }.orElseDo {
            appEventsLogger.logEvent(event.mapEventName(), parameters)
        }
    }

    fun setUserData(mcId: String, email: String) {
        AppEventsLogger.setUserID(mcId)
        AppEventsLogger.setUserData(email, null, null, null, null, null, null, null, null, null)
    }

}
