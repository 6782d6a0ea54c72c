/*
 * Fetches city lists and city partners from the hub service and keeps cities and a version string
 * in the local hub database. Every result is wrapped in an Either: network methods turn transport
 * or error-body failures into a Failure and map successful bodies to domain types. Local reads and
 * writes go straight through the city and version DAOs.
 */
package com.torravio.macentrega.data.hub.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.torravio.macentrega.data.api.executeResponse
import com.torravio.macentrega.data.hub.api.toDealerItem
import com.torravio.macentrega.data.hub.api.toHubCities
import com.torravio.macentrega.data.hub.api.ApiDealerItem
import com.torravio.macentrega.data.hub.api.HubService
import com.torravio.macentrega.data.hub.database.toCityItem
import com.torravio.macentrega.data.hub.database.toDbCityItem
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.macentrega.domain.usecase.middleware.HubCities
import com.torravio.mcdonalds.core.network.either

class CityRepositoryImpl(private val database: MacEntregaHubDatabase,
                         private val hubApiService: HubService) : CityRepository {

    override fun requestCities(versionCode: String, countryCode: String): Either<Failure, HubCities> {

        // A failed call is reported as "not modified"; an error body as a server error
        return hubApiService.getCities(versionCode).executeResponse()
                .fold({ Failure.NotModified.left() }, {

                    // If the response has no cache-timestamp header, an empty string is passed to
                    // the mapper instead.
                    val timestamp = it.headers()["x-app-cache-timestamp"] ?: ""

                    it.either().fold({ Failure.ServerError.left() },
                            { hubCities -> hubCities.toHubCities(timestamp, countryCode).right() })
                })
    }

    /**
     * Unlike requestCities, both a failed call and an error body become ServerError here. A
     * successful body is reduced to its dealers list, mapped one by one to DealerItem.
     */
    override fun requestPartners(cityName: String): Either<Failure, List<DealerItem>> {
        return hubApiService.getCityPartners(cityName).executeResponse()
                .fold({ Failure.ServerError.left() }, {
                    it.either().fold({ Failure.ServerError.left() },
                            { cityDealers -> cityDealers.dealers.map(ApiDealerItem::toDealerItem).right() })
                })
    }

    /**
     * Reads only the local database, so it always returns Right. If no cities are stored for the
     * country, the list is empty.
     */
    override fun loadCities(countryCode: String): Either<Failure, List<CityItem>> {
        return Either.Right(
                database.cityDao().getCitiesByCountry(countryCode).map { dbCity ->
                    dbCity.toCityItem()
                })
    }

    /**
     * The cities are converted to database rows and handed to the DAO's update for this country.
     * Right(true) is returned whenever the DAO call returns, since nothing here catches its
     * exceptions.
     */
    override fun saveCities(cities: List<CityItem>, countryCode: String): Either<Failure, Boolean> {
        val citiesFromDatabase = cities.map { it.toDbCityItem() }
        database.cityDao().updateCitiesByCountry(citiesFromDatabase, countryCode)
        return Either.Right(true)
    }

    /**
     * Returns Left(ServerError) when no version row exists or its version is null.
     */
    override fun getVersion(): Either<Failure, String> {
        return with(database.versionDao().getVersion()) {
            this?.version?.let { Either.Right(it) } ?: Either.Left(Failure.ServerError)
        }
    }

    override fun setVersion(versionCode: String): Either<Failure, Boolean> {
        database.versionDao().upsert(versionCode)
        return Either.Right(true)
    }
}
