/*
 * Serves hub cities and partners by combining HubService calls with a local database that holds
 * cities per country and one version string. Remote calls go through executeResponse and then the
 * either extension on the response, and each outcome is folded into Either<Failure, ...>. The
 * version of the HubCities from requestCities comes from the server's cache timestamp header,
 * while getVersion returns whatever setVersion last stored.
 */
package com.torravio.mcdonalds.core.hub

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.domain.hub.CityItem
import com.torravio.domain.hub.DealerItem
import com.torravio.domain.hub.HubCities
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.hub.api.executeResponse
import com.torravio.mcdonalds.core.hub.api.HubService
import com.torravio.mcdonalds.core.hub.api.toDealerItem
import com.torravio.mcdonalds.core.hub.api.toHubCities
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.mcdonalds.core.hub.database.toCityItem
import com.torravio.mcdonalds.core.hub.database.toDbCityItem
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.repository.hub.CityRepository

class CityRepositoryImpl (
    private val database: MacEntregaHubDatabase,
    private val hubApiService: HubService
) : CityRepository {

    /**
     * versionCode is sent as the x-app-cache-timestamp header. Every failure from the call itself,
     * including authorization errors, comes back as NotModified; only a body failure after a
     * successful call gives GenericFailure.
     */
    override fun requestCities(versionCode: String, countryCode: String): Either<Failure, HubCities> {
        // API CALL
        return when (val response = hubApiService.getCities(versionCode, getCitiesPath()).executeResponse()) {
            is Either.Right -> {
                // A missing header gives an empty timestamp, which then becomes the version of the
                // returned HubCities.
                val timestamp = response.value.headers()[HubService.X_APP_CACHE_TIMESTAMP] ?: ""
                when (val body = response.value.either()) {
                    is Either.Right -> {body.value.toHubCities(timestamp, countryCode).right()}
                    is Either.Left -> {Failure.GenericFailure().left()}
                }
            }
            is Either.Left -> {Failure.NotModified.left()}
        }
    }
    override fun requestPartners(cityName: String): Either<Failure, List<DealerItem>> {
        return when (val response = hubApiService.getCityPartners(getCityPartnersPath(cityName)).executeResponse()) {
            is Either.Right -> {
                when (val value = response.value.either()) {
                    is Either.Right -> {value.value.dealers.map { it.toDealerItem() }.right()}
                    is Either.Left -> {Failure.GenericFailure().left()}
                }
            }
            is Either.Left -> { Failure.GenericFailure().left()}
        }
    }

    /**
     * Always Right, so an empty list here means no cities are stored for that country.
     */
    override fun loadCities(countryCode: String): Either<Failure, List<CityItem>> =
         database.cityDao().getCitiesByCountry(countryCode).map { it.toCityItem() }.right()
    /**
     * Always reports true; nothing from the dao call is checked.
     */
    override fun saveCities(cities: List<CityItem>, countryCode: String): Either<Failure, Boolean> {
        database.cityDao().updateCitiesByCountry(cities.map { it.toDbCityItem() }, countryCode)
        return true.right()
    }

    /**
     * Left GenericFailure when no version row exists or its version is null.
     */
    override fun getVersion(): Either<Failure, String> = (database.versionDao().getVersion()?.version)?.right() ?: Failure.GenericFailure().left()
    override fun setVersion(versionCode: String): Either<Failure, Boolean> {
        database.versionDao().upsert(versionCode)
        return true.right()
    }

    private fun getCitiesPath() = SERVICE_URL + HubService.HUB_CITIES
    private fun getCityPartnersPath(cityName: String) = "$SERVICE_URL${HubService.HUB_CITY_PARTNERS_1}$cityName${HubService.HUB_CITY_PARTNERS_2}"

    companion object {
        private const val SERVICE_URL = "https://middleware.example/"
    }
}
