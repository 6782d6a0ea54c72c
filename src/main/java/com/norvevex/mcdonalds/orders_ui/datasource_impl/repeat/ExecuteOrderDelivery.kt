/*
 * Executes a Retrofit call for a single order's delivery and reduces the result to either a
 * Failure or the Order produced by the supplied mapper. catchEitherResponse separates failed
 * execution from received responses, and each fold branch yields one side.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import retrofit2.Call

import timber.log.Timber

// Runs the call and maps a successful non-empty body to the domain; network errors are logged and mapped to a Failure.
inline fun Call<ApiOrder>.executeOrderDelivery(
    analyticsManager: AnalyticsManager,
    requestType: ServiceRequestType,
    mapper: (ApiOrder) -> Order
): Either<Failure, Order> =
    catchEitherResponse().fold(
        { networkError ->
            val code = networkError.codeInt
            // Network errors are sent to analytics by their code and then logged with Timber.
            OtherCrashlyticsError(code).log(analyticsManager)
            Timber.e(networkError)
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        },
        { response ->
            if (response.isSuccessful) {
                // A 2xx status still needs a body; a null body, as in a 204, gives
                // Failure.EmptyResponse.
                response.body()?.let { body ->
                    mapper(body).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // Any other status goes to manageError, which receives the request type and the
                // analytics manager.
                response.manageError(
                    requestType = requestType,
                    analyticsManager = analyticsManager
                ).left()
            }
        }
    )
