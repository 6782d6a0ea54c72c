/*
 * Runs a Retrofit call and turns its outcome into an Either holding either a Failure or one domain
 * Restaurant. catchEitherResponse first separates transport errors from received responses. A
 * successful response body goes through the caller's mapper, an HTTP error response is converted
 * by manageError, and a transport error is reported to analytics and Timber before
 * NetworkFailureMapper builds the Failure.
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

internal inline fun <reified A : Any> Call<A>.executeRestaurantByCode(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
    mapToDomain: ((A) -> Restaurant)
): Either<Failure, Restaurant> {
    // Right carries the Retrofit Response, which may still hold an HTTP error status; Left carries
    // the error with a numeric code and message.
    return when (val responseRetrofit = catchEitherResponse()) {
        is Either.Right -> {
            val response = responseRetrofit.value
            if (response.isSuccessful) {
                // A successful response with a null body, such as an empty 204 reply, yields
                // Failure.EmptyResponse and mapToDomain is never called.
                response.body()?.let {
                    mapToDomain(it).right()
                } ?: Failure.EmptyResponse.left()
            } else response.manageError(serviceRequestType, analyticsManager).left()
        }
        is Either.Left -> {
            val error = responseRetrofit.value
            // The crash report is sent before the Failure is built, so this path logs even though
            // the caller only sees the mapped Failure.
            OtherCrashlyticsError(error.codeInt).run { log(analyticsManager) }
            Timber.e(error)
            NetworkFailureMapper(error.codeInt, error.message).get().left()
        }
    }
}
