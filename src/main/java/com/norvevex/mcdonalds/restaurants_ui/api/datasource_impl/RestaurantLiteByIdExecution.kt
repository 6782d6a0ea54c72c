/*
 * Executes a Retrofit call and converts the result into an Either holding either a Failure or a
 * list of domain restaurants. catchEitherResponse splits the outcome: a received successful
 * response has its body mapped by mapToDomain, an unsuccessful one is handed to manageError with
 * the request type, and a transport error is logged to analytics and Timber and then mapped to a
 * Failure by code and message.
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

internal inline fun <reified A : Any> Call<A>.executeRestaurantLiteById(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
    mapToDomain: ((A) -> List<Restaurant>)
): Either<Failure, List<Restaurant>> {
    return when (val responseRetrofit = catchEitherResponse()) {
        is Either.Right -> {
            val response = responseRetrofit.value
            // Only a 2xx status reaches the mapper; any other status is turned into a Failure by
            // manageError, which also receives the analytics manager.
            if (response.isSuccessful) {
                // A null body becomes Failure.EmptyResponse, while a body that maps to an empty
                // list is still returned as Right.
                response.body()?.let {
                    mapToDomain(it).right()
                } ?: Failure.EmptyResponse.left()
            } else response.manageError(serviceRequestType, analyticsManager).left()
        }
        is Either.Left -> {
            val error = responseRetrofit.value
            OtherCrashlyticsError(error.codeInt).run { log(analyticsManager) }
            Timber.e(error)
            // NetworkFailureMapper chooses the Failure from the error's code and message, so the
            // same code always maps through the same rule here.
            NetworkFailureMapper(error.codeInt, error.message).get().left()
        }
    }
}
