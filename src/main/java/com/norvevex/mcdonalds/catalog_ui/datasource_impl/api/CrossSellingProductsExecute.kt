/*
 * Runs a Retrofit call for cross-selling products and returns either a product list or a Failure.
 * catchEitherResponse separates network errors from received responses, and fold handles each
 * case. A network error is logged to analytics and Timber, then mapped to a Failure. A response
 * goes through the HTTP status check. map is crossinline because it runs inside fold's lambdas and
 * must not return non-locally.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import retrofit2.Call

import timber.log.Timber

// Runs the call, maps a non-empty successful body and turns network or API errors into a Failure.
suspend inline fun <T> Call<*>.crossSellingProductsExecute(
    analyticsManager: AnalyticsManager,
    type: ServiceRequestType?,
    crossinline map: (T) -> List<ProductLite>,
): Either<Failure, List<ProductLite>> {
    // Only a successful response with a non-null body reaches map. A 2xx response whose body is
    // null becomes Failure.EmptyResponse, not an empty list. That lets callers tell "no data"
    // apart from "no matches".
    return this.catchEitherResponse().fold(
        ifLeft = { networkError ->
            OtherCrashlyticsError(networkError.codeInt).log(analyticsManager)
            Timber.e(networkError)
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        },
        ifRight = { response ->
            if (response.isSuccessful) {
                (response.body() as? T)?.let { map(it).right() } ?: Failure.EmptyResponse.left()
            } else {
                // For error statuses, manageError receives the request type, which may be null,
                // along with the analytics manager. Its Failure is returned as Left unchanged.
                response.manageError(type, analyticsManager).left()
            }
        }
    )
}
