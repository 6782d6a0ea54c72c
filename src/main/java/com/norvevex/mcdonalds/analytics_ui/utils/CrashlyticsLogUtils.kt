/*
 * Turns network results into string maps under shared LOG_ key names for logging, and sends errors
 * to Crashlytics directly or through AnalyticsManager.
 */
package com.norvevex.mcdonalds.analytics_ui.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_ui.utils.bodyToString
import java.io.IOException
import retrofit2.Response

/**
 * Null inputs become empty strings, so the map never holds null values.
 */
fun transformResponseToMap(errorCode: String? = null, msg: String? = null) = mapOf(
    "LOG_RESPONSE_CODE" to (errorCode ?: ""),
    "LOG_RESPONSE_MESSAGE" to (msg ?: "")
)

/**
 * With no responseBody given, the parsed body's toString is used, which yields "null" when
 * Retrofit has no parsed body.
 */
fun <ApiResponse> Response<ApiResponse>.transformResponseToMap(responseBody: String? = null) =
    mapOf(
        "LOG_RESPONSE_CODE" to code().toString(),
        "LOG_URL" to raw().request.url.toString(),
        "LOG_RESPONSE_MESSAGE" to message(),
        "LOG_REQUEST_BODY" to this.raw().request.body.bodyToString(),
        "LOG_RESPONSE_HEADERS" to this.raw().request.headers.toString(),
        "LOG_RESPONSE_BODY" to (responseBody ?: this.body().toString()),
    )

/**
 * Reading the body with string() can throw IOException, and a missing body gives an empty string.
 */
@Throws(IOException::class)
fun okhttp3.Response.transformResponseToMap() =
    mapOf(
        "LOG_RESPONSE_CODE" to this.code.toString(),
        "LOG_URL" to this.request.url.toString(),
        "LOG_RESPONSE_MESSAGE" to this.message,
        "LOG_REQUEST_BODY" to this.request.body.bodyToString(),
        "LOG_RESPONSE_HEADERS" to this.request.headers.toMultimap().toList().joinToString(","),
        "LOG_RESPONSE_BODY" to (this.body?.string().orEmpty())
    )

/**
 * Wraps the receiver code in OtherCrashlyticsError and logs it through analyticsManager.
 */
fun <T> Int.sendNetworkCrashlytics(
    analyticsManager: AnalyticsManager
) =
    OtherCrashlyticsError(this).log(analyticsManager)

/**
 * Records the exception in Crashlytics as a non-fatal report.
 */
fun <T : Exception> T.sendExceptionCrashlytics() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
