/*
 * Loads the repeatable orders list through a Retrofit call, returning Left with a Failure or Right
 * with the list built by the passed mapper, which RepeatableOrdersMapper fits. Because the
 * function is inline, the mapper lambda is inlined at each call site.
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
inline fun Call<List<ApiOrder>>.executeGetRepeatableOrders(
    analyticsManager: AnalyticsManager,
    requestType: ServiceRequestType,
    mapper: (List<ApiOrder>) -> List<Order>
): Either<Failure, List<Order>> =
    catchEitherResponse().fold(
        { networkError ->
            val code = networkError.codeInt
            // Reporting happens before the Failure is built, so analytics receives the raw code.
            OtherCrashlyticsError(code).log(analyticsManager)
            Timber.e(networkError)
            // The same code, together with the message, decides which Failure is returned.
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        },
        { response ->
            if (response.isSuccessful) {
                // Only a null body counts as empty; a reply of [] maps to an empty list on the
                // Right.
                response.body()?.let { body ->
                    mapper(body).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // An unsuccessful HTTP reply, such as a 401, becomes the Failure that manageError
                // returns.
                response.manageError(
                    requestType = requestType,
                    analyticsManager = analyticsManager
                ).left()
            }
        }
    )
