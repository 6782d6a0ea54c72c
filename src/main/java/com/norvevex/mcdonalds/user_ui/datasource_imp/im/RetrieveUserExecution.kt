package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import retrofit2.Call
import timber.log.Timber

class RetrieveUserExecution<out T>(
    private val call: Call<T>,
    private val analyticsManager: AnalyticsManager,
    private val serviceType: ServiceRequestType,
    private val toDomain: (T) -> LoginResponse
) {

    fun execute(): Either<Failure, LoginResponse> =
        when (val eitherResponse = call.catchEitherResponse()) {
            is Either.Right -> {
                if (eitherResponse.value.isSuccessful) {
                    eitherResponse.value.body()?.let { value ->
                        Either.Right(toDomain(value))
                    } ?: Either.Left(Failure.EmptyResponse)
                } else {
                    Either.Left(manageError(
                        eitherResponse.value, serviceType, analyticsManager
                    ))
                }
            }
            is Either.Left -> with(eitherResponse.value) {
                // On a Left, the error code is logged to analytics as OtherCrashlyticsError and
                // the value to Timber, and then NetworkFailureMapper builds the Failure that is
                // returned.
                OtherCrashlyticsError(codeInt).log(analyticsManager)
                Timber.e(this)
                Either.Left(NetworkFailureMapper(codeInt, message).get())
            }
        }
}
