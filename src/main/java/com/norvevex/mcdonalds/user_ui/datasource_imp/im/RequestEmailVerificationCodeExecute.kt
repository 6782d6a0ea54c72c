/*
 * Wraps the email verification-code request call and returns either Right with the mapped body or
 * Left with a Failure. catchEitherResponse decides which branch runs. A received response is
 * judged by its status and body, while a transport error is logged and then translated. The
 * generic T lets each caller's function choose the result type.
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

internal suspend fun <T : Any> executeRequestEmailVerificationCode(call : Call<*>, manager:AnalyticsManager, type : ServiceRequestType, function : (Any) -> T) : Either<Failure, T> =
    call.catchEitherResponse().let { response ->
        when (response) {
            is Either.Right -> {
                val raw = response.value
                if (raw.isSuccessful) {
                    // A 2xx reply without a body cannot be mapped, so it fails with EmptyResponse
                    // and never reaches function. Other statuses fall to manageError below, which
                    // receives type and manager.
                    raw.body()?.let { body -> function(body).right() } ?: Failure.EmptyResponse.left()
                }
                else raw.manageError(type, manager).left()
            }
            is Either.Left -> {
                // The error's codeInt feeds both the analytics event and NetworkFailureMapper, and
                // its message goes to the mapper as well.
                response.value.let { networkError ->
                    OtherCrashlyticsError(networkError.codeInt).log(manager)
                    Timber.e(networkError)
                    NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
                }
            }
        }
    }
