/*
 * Runs a Retrofit call and turns every outcome into an Either of Failure or a domain value. A
 * thrown call error is logged, then mapped to a Failure from its code and message. A non-success
 * HTTP response goes through manageError instead.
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

internal inline fun <reified T> executeEitherResponse(
    call: Call<*>,
    manager: AnalyticsManager,
    type: ServiceRequestType,
    toDomain: (Any) -> T
): Either<Failure, T> =
    when (val either = call.catchEitherResponse()) {
        is Either.Right ->
            when {
                either.value.isSuccessful ->
                    when (val body = either.value.body()) {
                        null -> Failure.EmptyResponse.left()
                        else -> toDomain.invoke(body).right()
                    }
                else -> either.value.manageError(type, manager).left()
            }
        is Either.Left -> {
            // Both Crashlytics and Timber get the error first, because the caller only sees the
            // mapped Failure.
            either.value.apply {
                OtherCrashlyticsError(codeInt).log(manager)
                Timber.e(this)
            }
            NetworkFailureMapper(either.value.codeInt, either.value.message).get().left()
        }
    }
