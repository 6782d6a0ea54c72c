/*
 * Returns the city list for one country, checked against a stored version. GetVersion supplies the
 * version and RequestCities asks for cities with it. If the returned version matches, the stored
 * list is loaded via LoadCities; otherwise the new list is saved with SaveCities and its version
 * recorded with SetVersion. Each helper's fields are set just before its callSuspended.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.hub.CityItem
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import javax.inject.Inject

class GetCities @Inject constructor(
        private val getVersion: GetVersion,
        private val requestCities: RequestCities,
        private val loadCities: LoadCities,
        private val saveCities: SaveCities,
        private val setVersion: SetVersion
) : UseCase<Failure, List<CityItem>>() {

    var country: String = ""

    override suspend fun callSuspended(): Either<Failure, List<CityItem>> {
        // A failed version read yields an empty list as Right, not a Left.
        return when (val version = getVersion.callSuspended()) {
            is Either.Right -> getCities(version.value, country)
            is Either.Left -> emptyList<CityItem>().right()
        }
    }

    private suspend fun getCities(versionCode: String, countryCode: String): Either<Failure, List<CityItem>> {
        requestCities.version = versionCode
        requestCities.country = countryCode

        return when (val cities = requestCities.callSuspended()) {
            is Either.Right -> {
                // Unchanged version: the stored cities are still current
                if (cities.value.version == versionCode) {
                    loadCities.country = countryCode
                    loadCities.callSuspended()
                } else {
                    // The save's outcome is not checked, and the received list is returned either
                    // way.
                    updateCities(cities.value.cities, cities.value.version)
                    cities.value.cities.right()
                }
            }
            is Either.Left -> {
                // A failed request falls back to the stored cities for this country.
                loadCities.country = countryCode
                loadCities.callSuspended()
            }
        }
    }

    private suspend fun updateCities(cities: List<CityItem>, version: String): Either<Failure, Boolean> {
        saveCities.cities = cities
        saveCities.country = country
        // The version is recorded only after a successful save, so a failed save gives
        // Right(false) and keeps the old version.
        return when (saveCities.callSuspended()) {
            is Either.Right -> updateVersion(version)
            is Either.Left -> false.right()
        }
    }

    private suspend fun updateVersion(versionCode: String): Either<Failure, Boolean> {
        setVersion.version = versionCode
        return setVersion.callSuspended()
    }

    override fun call(): Either<Failure, List<CityItem>> {
        return Either.Right(emptyList())
    }
}
