/*
 * Runs a Retrofit call for one page of orders and folds the outcome into an Either: Left holds a
 * Failure, Right holds the OrdersPage built by the caller's mapper, which OrdersPageMapper fits.
 * catchEitherResponse separates a failed execution from a received response, and fold gives each
 * its own branch, so neither an exception nor a raw Response leaves this function.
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
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import retrofit2.Call

import timber.log.Timber

// Runs the call and maps a successful non-empty body to the domain; network errors are logged and mapped to a Failure.
inline fun Call<ApiOrdersPage>.executeGetOrders(
    analyticsManager: AnalyticsManager,
    requestType: ServiceRequestType,
    mapper: (ApiOrdersPage) -> OrdersPage
): Either<Failure, OrdersPage> =
    catchEitherResponse().fold(
        { networkError ->
            val code = networkError.codeInt
            // Each network error is reported to analytics by its code before it is mapped.
            OtherCrashlyticsError(code).log(analyticsManager)
            Timber.e(networkError)
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        },
        { response ->
            if (response.isSuccessful) {
                // A 2xx reply with a null body, for example a 204, gives Failure.EmptyResponse
                // without calling the mapper.
                response.body()?.let { body ->
                    mapper(body).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // A reply outside 200..299, such as 404 or 500, becomes the Failure that
                // manageError builds from the request type and analytics manager.
                response.manageError(
                    requestType = requestType,
                    analyticsManager = analyticsManager
                ).left()
            }
        }
    )
