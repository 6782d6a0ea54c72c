/*
 * Fetches the pending orders list through a Retrofit call and returns either a Failure or the
 * orders produced by the given mapper, which PendingOrdersMapper fits. Execution errors and HTTP
 * replies take separate fold branches.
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
inline fun Call<List<ApiOrder>>.executeGetPendingOrders(
    analyticsManager: AnalyticsManager,
    requestType: ServiceRequestType,
    mapper: (List<ApiOrder>) -> List<Order>
): Either<Failure, List<Order>> =
    catchEitherResponse().fold(
        { networkError ->
            OtherCrashlyticsError(networkError.codeInt).log(analyticsManager)
            // The error is also written to the Timber log after the analytics report above.
            Timber.e(networkError)
            // The code and the message select the Failure that is returned.
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        },
        { response ->
            if (response.isSuccessful) {
                // A null body gives Failure.EmptyResponse, but an empty JSON list is not null and
                // succeeds as an empty list.
                response.body()?.let { body ->
                    mapper(body).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // Status codes outside 200..299 are handed to manageError, and its result becomes
                // the Left.
                response.manageError(
                    requestType = requestType,
                    analyticsManager = analyticsManager
                ).left()
            }
        }
    )
