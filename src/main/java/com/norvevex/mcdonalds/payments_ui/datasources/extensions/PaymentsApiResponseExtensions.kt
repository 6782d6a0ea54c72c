/*
 * Wires Retrofit payment calls into the shared execute helper and reduces every error response to
 * a GenericFailure. The body is parsed as PaymentError when possible; otherwise NetworkError
 * supplies the code. That code is logged before the failure is returned.
 */
package com.norvevex.mcdonalds.payments_ui.datasources.extensions

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.payments_ui.datasources.errors.PaymentError
import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T,R>Call<T>.execute(
    analyticsManager: AnalyticsManager,
    crossinline toDomain: (T) -> R
) = execute(
    crashlyticsNetworkLog = { code ->
        log(OtherCrashlyticsError(codeInt = code), analyticsManager)
    },
    manageError = {
       it.manageError(analyticsManager)
    }, toDomain = { toDomain(this) }
)

fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    val error = getError()
   // Falls back to NetworkError when the body is absent or not valid JSON, so a code is still
   // logged.
   val apiError: ApiError = error ?: NetworkError()

    log(OtherCrashlyticsError(codeInt = apiError.codeInt), analyticsManager, response = this)
    return Failure.GenericFailure()
}

private fun <R> Response<R>.getError(): PaymentError? {
    return errorBody()?.string().paymentRegistrationError()
}

private fun String?.paymentRegistrationError(): PaymentError? {
    if (this == null) return null

    return try {
        Gson().fromJson(this, PaymentError::class.java)
    } catch (ex: Exception) {
        null
    }
}
