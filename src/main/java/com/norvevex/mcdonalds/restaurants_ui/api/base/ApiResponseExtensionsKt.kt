/*
 * Adapts the shared Retrofit call executor for restaurant endpoints. The execute wrapper supplies
 * Crashlytics logging for network codes and an error mapper. The mapper parses the error body into
 * a RestaurantError when possible, logs its code, and always returns a generic failure.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.base

import arrow.core.Either

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.restaurants_ui.api.models.errors.RestaurantError

import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T : Any, R : Any> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    noinline toDomain: (T) -> R
): Either<Failure, R> {
    return execute(
        crashlyticsNetworkLog = { code -> OtherCrashlyticsError(code).log(analyticsManager) },
        manageError = { it.manageError(analyticsManager) },
        toDomain = toDomain
    )
}

fun <T : Any> Response<T>.manageError(
    analyticsManager: AnalyticsManager
): Failure {
    // When the body is missing or can't be parsed, a NetworkError takes its place, so a code is
    // always logged.
    val error: ApiError = getError() ?: NetworkError()
    OtherCrashlyticsError(error.codeInt).log(analyticsManager, this)
    return Failure.GenericFailure()
}

private fun <R> Response<R>.getError(): RestaurantError? {
    // Reading errorBody with string consumes the body, so it can be read only once per response.
    val body = errorBody()?.string() ?: return null
    // Any parsing exception, including malformed JSON, yields null instead of propagating.
    return try {
        Gson().fromJson(body, RestaurantError::class.java)
    } catch (e: Exception) {
        null
    }
}
