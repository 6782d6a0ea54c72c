/*
 * Returns a country's cities, preferring the hub's list when its version differs from the locally
 * stored one and otherwise reading the local store. It reads the local version first, passes it to
 * a hub request, and on a newer hub version saves the cities and then stores the new version. The
 * collaborator use cases hold their inputs in mutable fields, so each field must be set just
 * before its `call()`. `country` must be set before `call()`.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class GetCities(
    private val getVersion: GetVersion,
    private val requestCities: RequestCities,
    private val loadCities: LoadCities,
    private val saveCities: SaveCities,
    private val setVersion: SetVersion
) : UseCase<Failure, List<CityItem>>() {
    /**
     * Read by both `getCities` (passed in) and `updateCities` (read directly), so save and load
     * use the same country.
     */
    var country: String = ""

    override fun call(): Either<Failure, List<CityItem>> {
        return getVersion.call().fold({
            // A missing local version yields an empty list, not a failure.
            emptyList<CityItem>().right()
        }, { version ->
            getCities(version, country)
        })
    }

    private fun getCities(
        version: String,
        country: String
    ): Either<Failure, List<CityItem>> {
        requestCities.version = version
        requestCities.country = country
        // If the hub request fails, the locally stored cities are returned instead.
        return requestCities.call().fold({
            loadCities.country = country
            loadCities.call()
        }, { hubCities ->
            // Same version as the local one: the stored cities are still valid
            if (hubCities.version == version) {
                loadCities.country = country
                loadCities.call()
            } else {
                // The result of `updateCities` is not checked, so the hub cities are returned even
                // when saving fails.
                updateCities(hubCities.cities, hubCities.version)
                hubCities.cities.right()
            }
        })
    }

    private fun updateCities(
        cities: List<CityItem>,
        newVersion: String
    ): Either<Failure, Boolean> {
        saveCities.cities = cities
        saveCities.country = country
        // The version only advances after a successful save, so a failed save keeps the old
        // version and a later call sees a mismatch and fetches again.
        return saveCities.call().fold({
            false.right()
        }, {
            updateVersion(newVersion)
        })
    }

    private fun updateVersion(
        newVersion: String
    ): Either<Failure, Boolean> {
        setVersion.version = newVersion
        return setVersion.call()
    }
}
