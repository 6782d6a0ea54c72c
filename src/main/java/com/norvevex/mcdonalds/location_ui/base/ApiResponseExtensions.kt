/*
 * Adds location-specific error handling to Retrofit call execution. The extension delegates to the
 * core execute and logs error codes through the analytics manager. Error bodies are parsed as
 * LocationError only to choose the code to log; every error response still ends as a
 * GenericFailure.
 */
package com.norvevex.mcdonalds.location_ui.base

import arrow.core.Either

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.location_ui.model.errors.LocationError

import retrofit2.Call
import retrofit2.Response

/**
 * Executing with adding Error responses management
 */
suspend inline fun <reified T, R> Call<T>.execute(analyticsManager: AnalyticsManager, noinline toDomain: (t: T) -> R?):
        Either<Failure, R?> {
    // The network-log callback receives only the code, while manageError also passes the whole
    // response to the logger.
    return execute(crashlyticsNetworkLog = { code -> log(OtherCrashlyticsError(code), analyticsManager) }, manageError = { response ->
        manageError(response, analyticsManager)
    }, toDomain = toDomain)
}

fun <T> manageError(response: Response<T>, analyticsManager: AnalyticsManager): Failure {

    // A missing or unparsable body falls back to NetworkError, so a code is always logged.
    val error: ApiError = getError(response) ?: NetworkError()
    log(OtherCrashlyticsError(error.codeInt), analyticsManager, response)
    return Failure.GenericFailure()
}

// Parses the error body as a LocationError, or null if it is missing or malformed
private fun <R> getError(response: Response<R>): LocationError? {
    // string() consumes the body, so this can read it only once per response.
    return response.errorBody()?.string()?.run {
        try {
            Gson().fromJson(this, LocationError::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
