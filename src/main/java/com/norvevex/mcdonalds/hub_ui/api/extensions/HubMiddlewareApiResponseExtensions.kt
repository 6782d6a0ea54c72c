/*
 * Turns Retrofit calls to the hub middleware into Either results, with every failure path ending
 * as a Failure. executeAndGetBaseApiResponse runs the call in the given context and separates
 * transport errors from received responses. manageBaseApiResponse checks HTTP success, the body's
 * status flag and its data. It hands non-2xx replies to manageError, which parses the error body
 * with Gson. Middleware errors are logged to analytics before they are mapped.
 */
package com.norvevex.mcdonalds.hub_ui.api.extensions

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsMiddlewareError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.api_mappers.failure.NetworkFailureMapper
import com.norvevex.mcdonalds.core_ui.extensions.catchEitherResponse
import com.norvevex.mcdonalds.hub_ui.api.mappers.HubMiddlewareFailureMapper
import com.norvevex.mcdonalds.hub_ui.api.model.BaseHubMiddlewareError
import com.norvevex.mcdonalds.hub_ui.api.model.HubMiddlewareError

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    analyticsManager: AnalyticsManager,
    coroutineContext: CoroutineContext,
    toDomain: (T) -> Z
): Either<Failure, Z> =
    withContext(coroutineContext) {
        // The first branch gets a transport-level NetworkError, which is logged, sent to Timber
        // and mapped by its code and message; the second gets the received response.
        catchEitherResponse().fold(
            { networkError: NetworkError ->
                log(OtherCrashlyticsError(networkError.codeInt), analyticsManager)
                Timber.e(networkError)
                NetworkFailureMapper(
                    networkError.codeInt,
                    networkError.message
                ).get().left()
            },
            {
                when (val response = it.manageBaseApiResponse<T, R>(analyticsManager)) {
                    is Either.Right -> response.value.run { toDomain(this) }.right()
                    is Either.Left -> response.value.left()
                }
            }
        )
    }

fun <T, R : BaseApiResponse<T>> Response<R>.manageBaseApiResponse(analyticsManager: AnalyticsManager): Either<Failure, T> =
    when {
        isSuccessful -> {
            when (val baseResponse = body()) {
                // A 2xx code with no body yields EmptyResponse, not a middleware failure.
                null -> Failure.EmptyResponse.left()
                else -> {
                    // A 2xx reply can still fail through status false; with no error object, code
                    // 0 and the HTTP reason phrase are used; status true with null data maps as
                    // code 0 too.
                    if (!baseResponse.status)
                        (baseResponse.error ?: HubMiddlewareError(0, message())).let { error ->
                            log(
                                CrashlyticsMiddlewareError(error.codeInt, error.message),
                                analyticsManager
                            )
                            HubMiddlewareFailureMapper(error.codeInt, error.message).get()
                                .left()
                        }
                    else
                        baseResponse.data?.right()
                            ?: HubMiddlewareFailureMapper(0, "request data can not be parsed").get()
                                .left()
                }
            }
        }
        else -> manageError<R>(analyticsManager).left()
    }

/**
 * Only a parsed error is logged, with the response attached; a missing, unparseable or error-less
 * body becomes GenericFailure.
 */
fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure =
    getError()?.let {
        log(CrashlyticsMiddlewareError(it.codeInt, it.message), analyticsManager, this)
        HubMiddlewareFailureMapper(it.codeInt, it.message).get()
    } ?: Failure.GenericFailure(message = "Unknown error")

@Suppress("RedundantNullableReturnType")
private fun <R> Response<R>.getError(): ApiError? =
    errorBody()?.string()?.let { jsonContent ->
        return try {
            // Any Gson exception, such as malformed JSON, is swallowed, so manageError takes its
            // generic fallback.
            Gson().fromJson(jsonContent, BaseHubMiddlewareError::class.java).error
        } catch (ex: Exception) {
            null
        }
    }
