/*
 * Retrieves the country configuration from the middleware, passing the response through
 * decryptApiData and parsing the result as JSON before mapping it to the domain. Offline calls
 * fail immediately with NoInternetConnection, and a blank session country yields a default
 * Configuration without any request. The special-user flag sent with the request comes from the
 * cached user for identified users, and otherwise from the session country. Inside mapTo,
 * exceptions from decryption and parsing are rethrown as ApiError or NetworkError, and
 * executeAndGetBaseApiResponse runs the call with analytics tagged as the Middleware service.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import arrow.core.Either
import arrow.core.right
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareDataSource
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.extensions.ConfigurationServiceType
import com.norvevex.mcdonalds.configuration_ui.api.extensions.executeAndGetBaseApiResponse
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toConfiguration
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.response.models.configuration.decryptApiData
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import timber.log.Timber

class ConfigurationMiddlewareDataSourceImpl(
    private val configMiddlewareApi: ConfigMiddlewareApi,
    private val preferencesHandler: PreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val userCacheDataSource: UserCacheDataSource,
    private val analyticsManager: AnalyticsManager
) : ConfigurationMiddlewareDataSource {

    override suspend fun retrieveCountryConfiguration(): Either<Failure, Configuration> =
        if (networkStatusChecker.isOnline()) {
            // Only identified users read the cached user; anonymous sessions get null, so the
            // country rule decides.
            val user = if (preferencesHandler.isIdentifiedUser()) userCacheDataSource.user else null
            // A cached user's own specialUser value wins, even when it is false; with no user or a
            // null field, the flag is true only when the session country equals "GT".
            val specialUser = user?.specialUser ?: (preferencesHandler.getSessionCountry() == "GT")
            if (preferencesHandler.getSessionCountry().isBlank()) {
                // A blank session country returns a default-constructed Configuration as success
                // and makes no network call.
                Configuration().right()
            } else {
                configMiddlewareApi
                    .getCountryConfiguration(specialUser)
                    .executeAndGetBaseApiResponse(
                        analyticsManager,
                        ConfigurationServiceType.Middleware,
                        mapTo = {
                            val apiConfiguration = try {
                                val responseDecrypted = it.decryptApiData()
                                // Logs the full decrypted payload to Timber at debug level, so any
                                // planted tree receives it.
                                Timber.d("Decrypting -> ${ApiConfiguration::class.java} response decrypted: $responseDecrypted")
                                Gson().fromJson(
                                    responseDecrypted,
                                    ApiConfiguration::class.java
                                )
                            } catch (exception: Exception) {
                                // ApiError is kept as it is; any other failure from decrypting or
                                // parsing becomes a NetworkError with code 1000 and the
                                // exception's localized message.
                                if (exception is ApiError)
                                    throw exception
                                else
                                    throw NetworkError(
                                        1000,
                                        exception.localizedMessage
                                    )
                            }
                            apiConfiguration.toConfiguration()
                        }
                    )
            }
        } else
            Either.Left(NetworkFailure.NoInternetConnection)
}
