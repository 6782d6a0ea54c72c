/*
 * Executes the activation-email request call and converts the result to Either<Failure, T>. When
 * catchEitherResponse yields a response, its status decides the path: the body is mapped with
 * function, or manageError builds a Failure using the given type and manager. When it yields a
 * network error, that error is logged and then mapped instead.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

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

internal suspend fun <T : Any> executeRequestActivationEmail(call : Call<*>, manager:AnalyticsManager, type : ServiceRequestType, function : (Any) -> T) : Either<Failure, T> =
    call.catchEitherResponse().let { response ->
        when (response) {
            is Either.Right -> {
                val raw = response.value
                if (raw.isSuccessful) {
                    // The body is nullable even on success. A null body skips function and returns
                    // Failure.EmptyResponse.
                    raw.body()?.let { body -> function(body).right() } ?: Failure.EmptyResponse.left()
                }
                else raw.manageError(type, manager).left()
            }
            is Either.Left -> {
                // Logging comes before mapping, so the error code reaches analytics even though
                // the caller only sees the mapped Failure.
                response.value.let { networkError ->
                    OtherCrashlyticsError(networkError.codeInt).log(manager)
                    Timber.e(networkError)
                    NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
                }
            }
        }
    }
