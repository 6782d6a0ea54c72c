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

import retrofit2.Call

import timber.log.Timber

private fun <T, R> execute(
    call: Call<T>,
    analyticsManager: AnalyticsManager,
    service: ServiceRequestType,
    toDomain: (T) -> R,
): Either<Failure, R> =
    when (val call = catchEitherResponse(call)) {
        is Either.Right -> call.value.let { callResponse ->
            if (callResponse.isSuccessful) {
                // A successful status is not enough, because Retrofit can return a null body, as
                // with 204, and that is reported as Failure.EmptyResponse.
                callResponse.body()?.let { responseBody ->
                    toDomain(responseBody).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // Non-2xx responses, for example a 404 or 500, are handed to manageError, which
                // builds the Failure from the response, the service type and the analytics
                // manager.
                manageError(
                    response = callResponse,
                    serviceType = service,
                    analyticsManager = analyticsManager
                ).left()
            }
        }

        is Either.Left -> call.value.let { networkError ->
            OtherCrashlyticsError(networkError.codeInt).log(analyticsManager)
            Timber.e(networkError)
            NetworkFailureMapper(
                netCode = networkError.codeInt,
                netMessage = networkError.message
            ).get().left()
        }
    }
