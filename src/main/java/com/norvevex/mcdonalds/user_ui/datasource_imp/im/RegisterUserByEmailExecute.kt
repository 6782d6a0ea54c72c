package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser

import retrofit2.Call

import timber.log.Timber

// Runs the call and maps the body, an error response or a network error to an Either.
internal suspend inline fun registerUserByEmailExecute(
    call: Call<*>,
    manager: AnalyticsManager,
    type: ServiceRequestType,
    crossinline toDomain: (Any) -> RegisterUser
): Either<Failure, RegisterUser> =

    when (val response = call.catchEitherResponse()) {

        is Either.Right -> {
            val core = response.value
            when {
                core.isSuccessful -> {
                    when (val body = core.body()) {
                        null -> Either.Left(Failure.EmptyResponse)
                        else -> Either.Right(toDomain(body))
                    }
                }

                else -> {
                    // The type argument tells manageError which request failed when it builds the
                    // Failure.
                    Either.Left(core.manageError(type, manager))
                }
            }
        }

        is Either.Left -> {
            val error: NetworkError = response.value
            // For example, a NetworkError with codeInt 500 logs an OtherCrashlyticsError(500), and
            // NetworkFailureMapper then maps that code.
            OtherCrashlyticsError(error.codeInt).log(manager)
            Timber.e(error)
            Either.Left(NetworkFailureMapper(error.codeInt, error.message).get())
        }
    }
