/*
 * Converts a failed Retrofit orders response into a domain Failure. The error body is read as text
 * and parsed with Gson into OrdersEcommerceError. It is then logged with its status and message
 * and handed to EcommerceFailureMapper. Any step that yields nothing ends in a generic failure.
 */
package com.norvevex.mcdonalds.orders_ui.api.extensions

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsEcommerceError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.mappers.EcommerceFailureMapper
import com.norvevex.mcdonalds.orders_ui.api.domain.errors.OrdersEcommerceError
import retrofit2.Response

fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    val error = getError()
    error?.let {
        log(
            CrashlyticsEcommerceError(
                codeInt = it.codeInt,
                errorMessage = it.message
            ),
            analyticsManager = analyticsManager,
            response = this
        )

        val failure = EcommerceFailureMapper(it.codeInt, it.message).get()
        // The mapper may return null for codes it does not handle, and execution then falls
        // through to the Unknown error failure. A missing or unparsable body, which skips the let
        // block entirely, ends there too.
        if (failure != null)
            return failure
    }
    return Failure.GenericFailure(message = "Unknown error")
}

private fun <R> Response<R>.getError(): ApiError? {
    return errorBody()?.string().orderEcommerceError()
}

private fun String?.orderEcommerceError(): OrdersEcommerceError? {
    if (this == null) return null

    // Malformed JSON makes Gson throw, and the exception is turned into null so the caller treats
    // it like a missing body.
    return try {
        Gson().fromJson(this, OrdersEcommerceError::class.java)
    } catch (ex: Exception) {
        null
    }
}
