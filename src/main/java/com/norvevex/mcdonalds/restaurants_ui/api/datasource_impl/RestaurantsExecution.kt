/*
 * Performs a Retrofit call and yields an Either holding either a Failure or a list of domain
 * restaurants. catchEitherResponse separates transport errors from received responses. Successful
 * bodies are mapped by the caller-supplied mapToDomain, non-2xx responses become a Failure through
 * manageError, and transport errors are sent to analytics and Timber before NetworkFailureMapper
 * turns the code and message into a Failure.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import retrofit2.Call
import timber.log.Timber

/**
 * Inline with a reified type so the body is copied into each call site; mapToDomain decides how
 * the raw body A becomes the restaurant list.
 */
internal inline fun <reified A : Any> Call<A>.executeRestaurants(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
    mapToDomain: ((A) -> List<Restaurant>)
): Either<Failure, List<Restaurant>> {
    return when (val responseRetrofit = catchEitherResponse()) {
        is Either.Right -> {
            val response = responseRetrofit.value
            if (response.isSuccessful) {
                // A null body on a successful status gives Failure.EmptyResponse instead of an
                // empty list.
                response.body()?.let {
                    mapToDomain(it).right()
                } ?: Failure.EmptyResponse.left()
            } else response.manageError(serviceRequestType, analyticsManager).left()
        }
        is Either.Left -> {
            val error = responseRetrofit.value
            // Logs the error code as a crash event through the analytics manager, then Timber logs
            // the full error.
            OtherCrashlyticsError(error.codeInt).run { log(analyticsManager) }
            Timber.e(error)
            NetworkFailureMapper(error.codeInt, error.message).get().left()
        }
    }
}
