/*
 * Loads the country list from the config middleware API and returns either a Failure or a list of
 * domain Country objects. Connectivity is checked first, and the cached user's special flag is
 * chosen next and passed to the API. The raw response is then unwrapped on Dispatchers.IO. A
 * caught success still passes through manageBaseApiResponse before toCountries maps it, while a
 * caught failure is logged and turned into a Failure by NetworkFailureMapper.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_data.countries.datasource.CountriesRemoteDataSource
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toCountries
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class CountriesRemoteDataSourceImpl(
    private val configMiddlewareApi: ConfigMiddlewareApi,
    private val preferencesHandler: PreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val userCacheDataSource: UserCacheDataSource,
    private val analyticsManager: AnalyticsManager,
) : CountriesRemoteDataSource {

    override suspend fun getCountryList(): Either<Failure, List<Country>> {
        // When offline, the method returns NoInternetConnection at once, so the API is never
        // called.
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)

        // The cached user is read only for identified users; for anyone else the user is null.
        val user = if (preferencesHandler.isIdentifiedUser()) userCacheDataSource.getUser() else null
        // For an anonymous user, or one with no specialUser value, the null goes through orFalse
        // before it reaches the API call.
        val countryList = configMiddlewareApi.getCountryList(user?.specialUser.orFalse())

        return withContext(Dispatchers.IO) {
            countryList.catchEitherResponse().let { result ->
                when (result) {
                    is Right -> {
                        // A Right here can still become a Left, because manageBaseApiResponse
                        // checks the body as a Middleware request and is also given
                        // analyticsManager.
                        result.value.manageBaseApiResponse(
                            ServiceRequestType.Middleware,
                            analyticsManager
                        ).let {
                            // Only a success is converted with toCountries; a Left value is passed
                            // on unchanged.
                            when (it) {
                                is Right -> Right(it.value.toCountries())
                                is Left -> Left(it.value)
                            }
                        }
                    }

                    is Left -> {
                        // On the failure branch, the error code is logged to analytics and the
                        // error to Timber before the code and message are mapped to a Failure.
                        OtherCrashlyticsError(result.value.codeInt).log(analyticsManager)
                        Timber.e(result.value)
                        Left(NetworkFailureMapper(result.value.codeInt, result.value.message).get())
                    }
                }
            }
        }
    }
}
