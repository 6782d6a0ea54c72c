/*
 * Loads the hub's city list and a city's partner dealers from the middleware API and returns each
 * as an Either of Failure or domain items. Each public method checks connectivity first and
 * returns NoInternetConnection without any request when offline. When online, it moves to the
 * injected IO context and wraps the call with catchEitherResponse. A successful body is checked by
 * manageBaseApiResponse and then mapped to domain items, while a call error goes through
 * toFailure, which reports it before mapping.
 */
package com.norvevex.mcdonalds.hub_ui.datasource_impl

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.hub_data.datasources.HubRemoteDataSource
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_ui.api.mappers.toDealerItem
import com.norvevex.mcdonalds.hub_ui.api.mappers.toHubCities
import com.norvevex.mcdonalds.hub_ui.api.service.ApiHubMdw
import com.norvevex.mcdonalds.hub_ui.di.annotations.ApiHubMiddleware
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class HubRemoteDataSourceImpl(
    @ApiHubMiddleware private val apiHub: ApiHubMdw,
    private val analyticsManager: AnalyticsManager,
    private val networkStatusChecker: NetworkStatusChecker,
    @CoroutineIO private val coroutineContext: CoroutineContext,
) : HubRemoteDataSource {

    /**
     * The version string is passed unchanged to the endpoint, and the checked body becomes a list
     * of CityItem through toHubCities.
     */
    override suspend fun getHubCities(version: String): Either<Failure, List<CityItem>> =
        if (networkStatusChecker.isOnline()) {
            // Only the request and its mapping run in the injected context; the connectivity check
            // runs on the caller's context.
            withContext(coroutineContext) {
                // Right carries a body that manageBaseApiResponse may still turn into a Left, so a
                // successful call does not always give Right; Left carries the NetworkError from
                // the call.
                when (val response = apiHub.getHubCities(version).catchEitherResponse()) {
                    is Either.Right -> response.value
                        .manageBaseApiResponse(ServiceRequestType.Middleware, analyticsManager)
                        .map { it.toHubCities() }
                    is Either.Left -> response.value.toFailure().left()
                }
            }
        } else {
            // The offline branch reports nothing to analytics, unlike a call error, which is
            // logged in toFailure.
            NetworkFailure.NoInternetConnection.left()
        }

    override suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>> =
        if (networkStatusChecker.isOnline()) {
            withContext(coroutineContext) {
                // Every dealer in the response's dealers list is mapped in order, so an empty list
                // gives an empty Right.
                when (val response = apiHub.getHubCityPartners(city).catchEitherResponse()) {
                    is Either.Right -> response.value
                        .manageBaseApiResponse(ServiceRequestType.Middleware, analyticsManager)
                        .map { it.dealers.map { dealer -> dealer.toDealerItem() } }
                    is Either.Left -> response.value.toFailure().left()
                }
            }
        } else {
            NetworkFailure.NoInternetConnection.left()
        }

    // Reports the network error to analytics and the log before mapping it to a domain failure
    private fun NetworkError.toFailure(): Failure {
        // codeInt feeds both the analytics error and the failure mapper, so the reported code
        // matches the returned failure.
        OtherCrashlyticsError(codeInt).log(analyticsManager)
        Timber.e(this)
        return NetworkFailureMapper(codeInt, message).get()
    }

}
