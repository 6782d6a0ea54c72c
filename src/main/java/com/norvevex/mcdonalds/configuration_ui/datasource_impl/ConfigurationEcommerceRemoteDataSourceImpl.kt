/*
 * Fetches the ecommerce configuration from a remote service and returns either a domain
 * EcommerceConfiguration or a Failure. Connectivity is checked first, so an offline device gets
 * NoInternetConnection without any request. The request goes to the supplied base URL with
 * "/countries" appended and runs on the IO dispatcher. A successful body is mapped using the
 * stored session country; an empty body, an HTTP error status and a transport-level error each
 * become a different Left.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceRemoteDataSource
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigurationEcommerceRemoteDataSourceImpl(
    private val networkStatusChecker: NetworkStatusChecker,
    private val ecommerceConfigApi: ConfigEcommerceApi,
    private val analyticsManager: AnalyticsManager,
    private val preferences: PreferencesHandler
) : ConfigurationEcommerceRemoteDataSource {

    override suspend fun getConfiguration(
        ecommerceApiUrl: String
    ): Either<Failure, EcommerceConfiguration> {
        // This early return skips the API call, error reporting and logging entirely.
        if (!networkStatusChecker.isOnline()) return Either.Left(NetworkFailure.NoInternetConnection)
        // Only the call object is built here; it is executed later, inside the IO context.
        val call = ecommerceConfigApi.getConfiguration("$ecommerceApiUrl/countries")
        // The session country is read only when a successful body arrives, and a missing country
        // is passed on as an empty string.
        val toDomain: (ApiEcommerceConfiguration) -> EcommerceConfiguration = {
            it.toDomain(preferences.getSessionCountry().orEmpty())
        }
        return withContext(Dispatchers.IO) {
            when (val result = call.catchEitherResponse()) {
                is Either.Right -> {
                    val response = result.value
                    if (response.isSuccessful) {
                        // A successful status with a null body is treated as EmptyResponse rather
                        // than an error status.
                        response.body()?.let { Either.Right(toDomain(it)) }
                            ?: Either.Left(Failure.EmptyResponse)
                    } else {
                        // Non-success statuses go to manageError, tagged as an Ecommerce request
                        // and given the analytics manager.
                        Either.Left(response.manageError(ServiceRequestType.Ecommerce, analyticsManager))
                    }
                }
                is Either.Left -> {
                    // Network-level error: report it, log it and map it to a domain failure
                    val error = result.value
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    // The numeric code and message decide which Failure the mapper returns.
                    Either.Left(NetworkFailureMapper(error.codeInt, error.message).get())
                }
            }
        }
    }

}
