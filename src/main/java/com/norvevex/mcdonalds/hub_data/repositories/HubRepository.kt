/*
 * Forwards hub requests to HubRemoteDataSource and passes each Either result back unchanged. For
 * cities it generates the version argument itself, so callers supply nothing.
 */
package com.norvevex.mcdonalds.hub_data.repositories

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.hub_data.datasources.HubRemoteDataSource
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import java.util.Calendar

class HubRepository(private val hubRemoteDataSource: HubRemoteDataSource) {

    /**
     * getTimestamp() runs on every call, so each city request sends a different version string.
     */
    suspend fun getCities(): Either<Failure, List<CityItem>> = hubRemoteDataSource.getHubCities(getTimestamp())

    suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>> = hubRemoteDataSource.getCityPartners(city)

    /**
     * Takes the current epoch milliseconds and turns them into decimal digits with no formatting.
     */
    private fun getTimestamp(): String = Calendar.getInstance().timeInMillis.toString()

}
