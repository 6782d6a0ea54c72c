/*
 * Runs Retrofit calls into an Either of Failure or a domain value; on an error response, the body
 * is parsed into AopError, logged, and its code mapped to a Failure.
 */
package com.norvevex.mcdonalds.promotions_ui.api.base

import arrow.core.Either

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.promotions_domain.campaign.failure.AopFailureMapper
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.AopError

import retrofit2.Call
import retrofit2.Response

/**
 * Hands the core execute two hooks: one wraps and logs errors, and one builds the Failure from the
 * response.
 */
suspend inline fun <reified T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    toDomain: (T) -> R
): Either<Failure, R> {
    return this.execute(
        logError = { log(OtherCrashlyticsError(it), analyticsManager) },
        manageError = {
            manageError(analyticsManager)
        },
        toDomain = toDomain
    )
}

fun ApiError.toCrashlyticsError(): OtherCrashlyticsError = OtherCrashlyticsError(codeInt)

fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    // A missing or unparsable body gives null, so a default NetworkError is logged and mapped
    // instead.
    val error = getError() ?: NetworkError()
    log(error.toCrashlyticsError(), analyticsManager, this)
    return error.toFailure()
}

private fun <R> Response<R>.getError(): ApiError? =
    errorBody()?.string().aopError()

private fun String?.aopError(): AopError? {
    if (this == null) return null
    return try {
        Gson().fromJson(this, AopError::class.java)
    } catch (e: Exception){
        // Any Gson failure counts as no readable body.
        null
    }
}

/**
 * The Failure depends only on codeInt; for example, 10053 gives CouponUserMaxReached and an
 * unlisted code gives GenericFailure.
 */
fun ApiError.toFailure(): Failure {
    return AopFailureMapper(codeInt).get()
}
