/*
 * Wraps loyalty API calls so they return Either<Failure, R>, logging errors to analytics and
 * turning a JSON error body into a domain Failure. The execute wrapper passes the core execute an
 * error-code logger and manageError. manageError gets the parsed body from getError and
 * loyaltyError, logs it, and asks LoyaltyFailureMapper for a loyalty failure.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_extensions

import arrow.core.Either
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsLoyaltyBaseError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsLoyaltyError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.error.LoyaltyBaseError
import com.norvevex.mcdonalds.loyalty_ui.services.mappers.error.LoyaltyFailureMapper
import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    noinline toDomain: T.() -> R
): Either<Failure, R> {
    return execute(
        crashlyticsNetworkLog = { errorCode -> log(OtherCrashlyticsError(errorCode), analyticsManager) },
        manageError = { it.manageError(analyticsManager) },
        toDomain = toDomain
    )
}

fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    getError()?.let {
        log(CrashlyticsLoyaltyBaseError(CrashlyticsLoyaltyError(it.codeString, it.message)), analyticsManager, this)
        // The parsed error is logged before mapping, so unmapped codes still get logged; when the
        // mapper yields null, control falls through to the generic failure.
        LoyaltyFailureMapper(it.loyaltyError?.codeString, it.loyaltyError?.message, it.loyaltyError?.extra?.reason).get()?.let { loyaltyError ->
            return loyaltyError
        }

    }
    return Failure.GenericFailure(message = "Unknown error")
}

private fun <R : Any?> Response<R>.getError() : LoyaltyBaseError? {
    // The OkHttp error body can be read only once, so it is consumed here.
    return loyaltyError(errorBody()?.string())
}

private fun loyaltyError(errorBody: String?) : LoyaltyBaseError? {
    errorBody ?: return null
    return try {
        Gson().fromJson(errorBody, LoyaltyBaseError::class.java)
    } catch (e: Exception) {
        null
    }
}
