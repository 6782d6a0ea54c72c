/*
 * Declares how city and dealer data is read and written, including a stored version string and
 * city lists kept per country code, with every call returning an arrow Either that carries a
 * Failure on the left.
 */
package com.torravio.mcdonalds.core.repository.hub

import arrow.core.Either
import com.torravio.domain.hub.CityItem
import com.torravio.domain.hub.DealerItem
import com.torravio.domain.hub.HubCities
import com.torravio.mcdonalds.core.domain.error.Failure

interface CityRepository {
    fun getVersion(): Either<Failure, String>

    fun setVersion(versionCode: String): Either<Failure, Boolean>

    fun loadCities(countryCode: String): Either<Failure, List<CityItem>>

    fun saveCities(cities: List<CityItem>, countryCode: String): Either<Failure, Boolean>

    /**
     * Needs both a version code and a country code, unlike loadCities, which takes only the
     * country code.
     */
    fun requestCities(versionCode: String, countryCode: String): Either<Failure, HubCities>

    fun requestPartners(cityName: String): Either<Failure, List<DealerItem>>
}
