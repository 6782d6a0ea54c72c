/*
 * Declares access to hub city data: a stored version string, city lists saved and loaded per
 * country code, a remote city request for a version and country, and partner lookup by city name,
 * each reporting errors as a Failure on the left.
 */
package com.torravio.macentrega.domain.repository.hub

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.macentrega.domain.usecase.middleware.HubCities

interface CityRepository {
    fun getVersion(): Either<Failure, String>
    fun setVersion(versionCode: String): Either<Failure, Boolean>
    fun loadCities(countryCode: String): Either<Failure, List<CityItem>>
    fun saveCities(cities: List<CityItem>, countryCode: String): Either<Failure, Boolean>
    /**
     * Takes both the version and the country code, and returns a HubCities result rather than a
     * bare list.
     */
    fun requestCities(versionCode: String, countryCode: String): Either<Failure, HubCities>
    fun requestPartners(cityName: String): Either<Failure, List<DealerItem>>
}
