package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either
import arrow.core.left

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

// Runs the call and maps its body, an HTTP error or a network error to an Either.
private inline fun <T, R> Call<T>.execute(
    manager: AnalyticsManager,
    type: ServiceRequestType,
    crossinline toDomain: (T) -> R,
): Either<Failure, R> {
    return when (val response = this.catchEitherResponse()) {
        is Either.Right -> {
            val value = response.value
            if (value.isSuccessful) {
                value.body()
                    ?.let { body -> Either.Right(toDomain(body)) }
                    ?: Failure.EmptyResponse.left()
            } else
                value.manageError(type, manager).left()
        }
        is Either.Left -> {
            val error = response.value
            // The analytics event and the Timber entry are written before the Failure is built, so
            // they are recorded even though the caller only sees the Left.
            OtherCrashlyticsError(error.codeInt).log(manager)
            Timber.e(error)
            NetworkFailureMapper(error.codeInt, error.message).get().left()
        }
    }
}
