/*
 * Fetches the backend home from the middleware API and returns an Either holding either a Failure
 * or a Home. The checks run in order: without connectivity it returns NoInternetConnection, and
 * with a missing or blank session country it returns an empty Home without any request. Otherwise
 * it runs the request with analytics reporting for the Middleware service type and maps the
 * response to the domain Home.
 */
package com.norvevex.mcdonalds.home_ui.datasource_impl.home.remote

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_ui.di.annotations.HomeMdwApi
import com.norvevex.mcdonalds.home_ui.services.middleware.HomeMdwApiService
import com.norvevex.mcdonalds.home_ui.services.middleware.mappers.toBackendHome
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.executeAndGetBaseApiResponse
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeRemoteDataSource

class HomeRemoteDataSourceImpl(
    @HomeMdwApi private val apiMiddleware: HomeMdwApiService,
    private val preferencesHandler: PreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : HomeRemoteDataSource {

    override suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home> {
        if (networkStatusChecker.isOnline().not()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        // orEmpty turns a null country into an empty string, so null and blank countries both take
        // this path.
        if (preferencesHandler.getSessionCountry().orEmpty().isBlank()) {
            return Home(
                sections = emptyList()
            ).right()
        } else {
            // The width range comes from the screen width: a screen width of 1080 sends maxWidth
            // 1080 and minWidth 540.
            return apiMiddleware.getBackendHome(
                maxWidth = screenWidth,
                minWidth = screenWidth / 2
            ).executeAndGetBaseApiResponse(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Middleware
            ) {
                val home = it.toBackendHome()
                home.copy(
                    sections = home.sections
                )
            }
        }
    }

}
