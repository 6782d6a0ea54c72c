/*
 * Turns a Retrofit call into Either<Failure, T>. catchEitherResponse separates a received HTTP
 * response from a network-level error, and each branch below maps its case to a value or to a
 * Failure. The caller's function gets only the non-null body, typed as Any.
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

internal suspend fun <T : Any> executeRegisterUserBySocial(call : Call<*>, manager:AnalyticsManager, type : ServiceRequestType, function : (Any) -> T) : Either<Failure, T> =
    call.catchEitherResponse().let { response ->
        when (response) {
            is Either.Right -> {
                val raw = response.value
                if (raw.isSuccessful) {
                    // A 2xx status with a null body, such as a 204, still counts as a failure. It
                    // yields Failure.EmptyResponse and does not call function.
                    raw.body()?.let { body -> function(body).right() } ?: Failure.EmptyResponse.left()
                }
                else raw.manageError(type, manager).left()
            }
            is Either.Left -> {
                // A network error is logged to analytics and Timber first. Its codeInt and message
                // then pick the Failure through NetworkFailureMapper.
                response.value.let { networkError ->
                    OtherCrashlyticsError(networkError.codeInt).log(manager)
                    Timber.e(networkError)
                    NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
                }
            }
        }
    }
