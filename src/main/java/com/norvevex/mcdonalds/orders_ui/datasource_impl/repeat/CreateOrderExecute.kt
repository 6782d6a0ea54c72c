package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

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
import retrofit2.Call
import timber.log.Timber

internal inline fun <T : Any, R : Any> Call<T>.createOrderExecute(
    manager: AnalyticsManager,
    type: ServiceRequestType,
    toDomain: (T) -> R
): Either<Failure, R> {
    // The left branch reports codeInt through OtherCrashlyticsError and logs the error with
    // Timber. It then returns the Failure produced by NetworkFailureMapper from codeInt and
    // message.
    return this.catchEitherResponse().fold(
        ifRight = { response ->
            if (response.isSuccessful) {
                // A successful response whose body is null returns Failure.EmptyResponse.
                response.body()?.let { toDomain(it).right() } ?: Failure.EmptyResponse.left()
            } else {
                // For a non-2xx status, manageError builds the Failure from the response, the
                // request type and the analytics manager.
                response.manageError(type, manager).left()
            }
        },
        ifLeft = {
            OtherCrashlyticsError(it.codeInt).log(manager)
            Timber.e(it)
            NetworkFailureMapper(it.codeInt, it.message).get().left()
        }
    )
}
