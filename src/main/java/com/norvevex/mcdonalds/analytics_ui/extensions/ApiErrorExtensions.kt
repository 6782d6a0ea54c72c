/*
 * Reports a CrashlyticsError by picking an error code by subtype and sending a non-fatal event
 * with a message and an optional HTTP status. It then logs a server-error map, built from the
 * response if one is given, otherwise from the code and message. The top-level log only forwards
 * to the extension.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.errors.sendNonFatalToGoogleAnalytics
import com.norvevex.mcdonalds.analytics_ui.errors.logServerError
import com.norvevex.mcdonalds.analytics_ui.utils.transformResponseToMap
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

import retrofit2.Response

fun CrashlyticsError.log(
    analyticsManager: AnalyticsManager,
    response: Response<*>? = null
) {
    // IM errors fall back to the first errorMap key; loyalty wrappers take the inner error's code
    // string, possibly null; others stringify codeInt, which defaults to -1.
    val errorCode = when(this) {
        is CrashlyticsIMError -> codeString ?: errorMap?.keys?.firstOrNull()
        is CrashlyticsLoyaltyBaseError -> loyaltyError?.codeString
        else -> codeInt.toString()
    }

    sendNonFatalToGoogleAnalytics(analyticsManager, errorCode, errorMessage.takeIf { it.isNullOrEmpty().not() }.orElse { message }, response?.code())
    logServerError(response?.transformResponseToMap(toString()) ?: transformResponseToMap(errorCode, message))
}

/** The same report, for callers that pass the error first. */
@JvmName("logError")
fun log(error: CrashlyticsError, analyticsManager: AnalyticsManager, response: Response<*>? = null) =
    error.log(analyticsManager, response)
