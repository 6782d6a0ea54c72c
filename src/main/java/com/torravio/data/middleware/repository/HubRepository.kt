/*
 * Fetches hub cities and the partners for one city from the middleware remote source, passing each
 * Either result through unchanged.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import java.util.Calendar

class HubRepository internal constructor(
    private val middlewareRemoteDataSource: MiddlewareRemoteDataSource,
) {
    suspend fun getCities(): Either<Failure, List<CityItem>> {
        // Each call sends a fresh timestamp, while getCityPartners sends none.
        return middlewareRemoteDataSource.getHubCities(getTimestamp())
    }

    suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>> {
        return middlewareRemoteDataSource.getCityPartners(city)
    }

    /**
     * Reads the current time when called and returns it as epoch milliseconds in a decimal string.
     */
    private fun getTimestamp(): String = Calendar.getInstance().timeInMillis.toString()
}
