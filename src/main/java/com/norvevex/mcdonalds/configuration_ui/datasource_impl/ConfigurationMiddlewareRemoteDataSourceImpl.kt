/*
 * Fetches the country configuration from the middleware service and turns it into a domain
 * Configuration wrapped in Either. retrieveCountryConfiguration checks connectivity, chooses the
 * special-user flag and calls the API on the IO dispatcher. A successful body goes through
 * manageBaseApiResponse and then decryptConfiguration, which decrypts the payload, parses it with
 * Gson and maps it. Transport errors are logged and mapped to a NetworkFailure, while decrypt or
 * parse errors surface as NetworkError and become NetworkFailure.ErrorDecrypt.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareRemoteDataSource
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toConfiguration
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.response.models.configuration.decryptApiData
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.User
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigurationMiddlewareRemoteDataSourceImpl(
    private val configMiddlewareApi: ConfigMiddlewareApi,
    private val preferencesHandler: PreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val userCacheDataSource: UserCacheDataSource,
    private val analyticsManager: AnalyticsManager,
) : ConfigurationMiddlewareRemoteDataSource {

    /**
     * Expected failures come back as Left rather than being thrown; exceptions that are not
     * NetworkError propagate to the caller.
     */
    override suspend fun retrieveCountryConfiguration(): Either<Failure, Configuration> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // The cached user is read only for identified users; for guests this stays null.
        val user: User? = if (preferencesHandler.isIdentifiedUser()) userCacheDataSource.getUser() else null
        // An identified user's own flag wins. Without a user, the flag is true only when the
        // session country is exactly "GT", so a null session country or any other code gives
        // false.
        val isSpecialUser = if (user != null) user.specialUser else preferencesHandler.getSessionCountry() == "GT"

        val sessionCountry = preferencesHandler.getSessionCountry()
        // With no session country (null, empty or whitespace), no request is made and a default
        // Configuration is returned as success.
        return if (sessionCountry.isNullOrBlank()) {
            Either.Right(Configuration())
        } else {
            try {
                val call = configMiddlewareApi.getCountryConfiguration(isSpecialUser)
                // The Call is built on the caller's context, but executing it and decrypting or
                // parsing the body run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    when (val response = call.catchEitherResponse()) {
                        is Either.Right -> when (val managed = response.value.manageBaseApiResponse(ServiceRequestType.Middleware, analyticsManager)) {
                            is Either.Right -> Either.Right(decryptConfiguration(managed.value))
                            is Either.Left -> Either.Left(managed.value as Failure)
                        }
                        is Either.Left -> {
                            // This Left carries a transport-level error. Its integer code feeds
                            // both the crash log and NetworkFailureMapper, which also receives the
                            // message.
                            val error = response.value
                            OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                            Timber.e(error)
                            Either.Left(NetworkFailureMapper(error.codeInt, error.message).get())
                        }
                    }
                }
            } catch (e: NetworkError) {
                Timber.e(e)
                Either.Left(NetworkFailure.ErrorDecrypt(e.message))
            }
        }
    }

    /**
     * Takes the string from a successful response and decrypts it with decryptApiData. It then
     * parses the JSON into ApiConfiguration and maps it. Failures are thrown rather than returned.
     */
    private fun decryptConfiguration(data: String): Configuration {
        val apiConfiguration = try {
            val decrypted = decryptApiData(data)
            Timber.d("Decrypting -> ${ApiConfiguration::class.java} response decrypted: $decrypted")
            Gson().fromJson(decrypted, ApiConfiguration::class.java)
        } catch (e: Exception) {
            // API errors pass through; anything else becomes a decrypt/parse network error
            if (e is ApiError) throw e
            throw NetworkError(1000, e.localizedMessage)
        }
        // Mapping runs outside the try, so an exception thrown by toConfiguration is not converted
        // into a NetworkError.
        return apiConfiguration.toConfiguration()
    }
}
