package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import retrofit2.Call
import timber.log.Timber

class RetrieveFavoriteAddressesExecution<out T>(
    private val call: Call<T>,
    private val analyticsManager: AnalyticsManager,
    private val serviceType: ServiceRequestType,
    private val toDomain: (T) -> List<FavoriteAddress>
) {

    fun execute(): Either<Failure, List<FavoriteAddress>> =
        when (val eitherResponse = call.catchEitherResponse()) {
            is Either.Right ->
                if (eitherResponse.value.isSuccessful) {
                    // A non-null body that holds no addresses maps to Right of an empty list; only
                    // a null body gives EmptyResponse.
                    eitherResponse.value.body()?.let { value ->
                        Either.Right(toDomain(value))
                    } ?: Either.Left(Failure.EmptyResponse)
                } else {
                    // manageError receives the whole response plus serviceType and
                    // analyticsManager to build the Failure for a non-success status.
                    Either.Left(manageError(
                        eitherResponse.value, serviceType, analyticsManager
                    ))
                }
            is Either.Left -> {
                with(eitherResponse.value) {
                    OtherCrashlyticsError(codeInt).log(analyticsManager)
                    Timber.e(this)
                    // NetworkFailureMapper turns the logged code and message into the Failure
                    // returned to the caller.
                    Either.Left(NetworkFailureMapper(codeInt, message).get())
                }
            }
        }
}
