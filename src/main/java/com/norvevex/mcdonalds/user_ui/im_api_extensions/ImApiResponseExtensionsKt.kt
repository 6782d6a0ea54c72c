/*
 * Converts Retrofit calls to the IM API into Either<Failure, R>. execute hands the shared executor
 * a crash logger for network codes and manageError for error responses. manageError parses the
 * error body into IMError, logs it and maps its code to a domain Failure.
 */
package com.norvevex.mcdonalds.user_ui.im_api_extensions

import arrow.core.Either
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsIMError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.user_domain.mappers.IMFailureMapper
import com.norvevex.mcdonalds.user_ui.api_model.errors.IMError
import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T : Any, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    crossinline toDomain: (T) -> R
): Either<Failure, R> {
    return execute(
        crashlyticsNetworkLog = { code: Int -> log(OtherCrashlyticsError(code), analyticsManager) },
        manageError = { response: Response<T> -> manageError(response, analyticsManager) },
        toDomain = { toDomain(this) }
    )
}

/**
 * An unreadable body, a missing code or a code the mapper does not know all end in GenericFailure
 * with "Unknown error".
 */
fun <T> manageError(response: Response<T>, analyticsManager: AnalyticsManager): Failure {
    getError(response)?.let {
        log(
            CrashlyticsIMError(
                codeString = it.codeString,
                message = it.message,
                errorMap = it.errorMap
            ),
            analyticsManager,
            response
        )
        // Example: the body {"errors":{"E1":"x"}} has no code, so E1 is passed to the mapper.
        val code = it.codeString ?: it.errorMap?.keys?.firstOrNull()
        IMFailureMapper(code).get()?.let { failure ->
            return failure
        } ?: return Failure.GenericFailure(message = "Unknown error")
    } ?: return Failure.GenericFailure(message = "Unknown error")
}

private fun <R> getError(response: Response<R>): IMError? {
    // string() reads the whole error body, which can be consumed only once.
    return imError(response.errorBody()?.string())
}

private fun imError(errorBody: String?): IMError? {
    return try {
        errorBody?.let { Gson().fromJson(it, IMError::class.java) }
    } catch (e: Exception) {
        null
    }
}
