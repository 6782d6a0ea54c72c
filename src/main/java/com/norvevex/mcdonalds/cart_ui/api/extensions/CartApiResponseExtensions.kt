/*
 * Runs a Retrofit call through the shared core execute helper, with cart-specific error handling.
 * It supplies a logger that wraps its argument in OtherCrashlyticsError. Its manageError callback
 * parses the error body with Gson into CartEcommerceError, logs it with the response and maps its
 * status to a Failure.
 */
package com.norvevex.mcdonalds.cart_ui.api.extensions

import arrow.core.Either
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsEcommerceError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.cart_ui.api.errors.CartEcommerceError
import com.norvevex.mcdonalds.cart_ui.api.mappers.CartEcommerceFailureMappers
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    noinline toDomain: (T) -> R
): Either<Failure, R> {
    return this.execute(
        crashlyticsNetworkLog = {
            OtherCrashlyticsError(it).log(analyticsManager)
        },
        manageError = {
            it.manageError(analyticsManager)
        },
        toDomain = toDomain
    )
}

fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    getError()?.let { error ->
        CrashlyticsEcommerceError(
            error.codeInt,
            error.message
        ).log(analyticsManager, this)
        // get() is declared non-null, so once the body parses this always returns. For example,
        // status 636 becomes PromoIsNotCompatibleWithCart(message), and unlisted codes become
        // GenericFailure().
        CartEcommerceFailureMappers(
            error.codeInt,
            error.message
        ).get()?.let { return it }
    }
    // Reached only when the error body is missing or cannot be parsed.
    return Failure.GenericFailure(message = "Unknown error")
}

private fun <R> Response<R>.getError(): ApiError? =
    cartEcommerceError(errorBody()?.string())

// Returns null when the body is missing or cannot be parsed
private fun cartEcommerceError(errorBody: String?): CartEcommerceError? {
    if (errorBody == null) return null
    return try {
        Gson().fromJson(
            errorBody,
            CartEcommerceError::class.java
        )
    } catch (exception: Exception) {
        null
    }
}
