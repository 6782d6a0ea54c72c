/*
 * Declares the hub's remote calls for fetching the city list and a city's partners, reporting
 * errors as a Failure on the Left of Either.
 */
package com.norvevex.mcdonalds.hub_data.datasources

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem

interface HubRemoteDataSource {

    suspend fun getHubCities(version: String): Either<Failure, List<CityItem>>
    suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>>

}
