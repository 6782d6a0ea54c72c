/*
 * Decides whether a location lies in a loyalty-enabled city and saves that answer in the loyalty
 * user repository. Debug builds skip every check. Other builds reverse-geocode the location into
 * an address string. That address is then matched against the allowed city list from the country
 * configuration.
 */
package com.torravio.usecases.loyalty

import com.torravio.data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.core_domain.domain_extensions.stripAccents
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import java.util.Locale

/**
 * Check if user is in loyalty area, using user location.
 */
class CheckIfUserIsInLoyaltyAreaUseCase(
    private val geocoderRepository: GeocoderRepository,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {

    suspend operator fun invoke(userLocation: Point?, buildConfig: String?): Boolean {
        // Debug builds always count as inside the area and save true before any location lookup.
        if (buildConfig == "debug") {
            loyaltyUserRepository.saveUserIsInLoyaltyArea(true)
            return true
        }

        // A null location returns false without saving anything, so the stored flag keeps its
        // previous value.
        if (userLocation == null) return false
        // A geocoding failure becomes an empty address, which still passes when the allowed city
        // list is empty.
        val stringAddress: String = geocoderRepository.getStringAddressFromLocation(userLocation, Locale.US).fold(
            ifLeft = { emptyString() },
            ifRight = { it }
        )

        // If the country configuration can't be retrieved, the result is false and nothing is
        // saved.
        return configurationRepository.retrieveCountryConfiguration().orNull()?.let {
            // Hyper and prerelease builds read the separate FF city list; every other build reads
            // the regular list.
            val cities = if (buildConfig == "hyper" || buildConfig == "prerelease") {
                it.countryConfiguration.loyaltyAllowedCitiesFF
            } else {
                it.countryConfiguration.loyaltyAllowedCities
            }
            // An empty city list allows every address. Whitespace and accents are removed on both
            // sides.
            val result =
                cities.isEmpty() || cities.any { city ->
                    stringAddress.removeWhiteSpaces().stripAccents().contains(city.removeWhiteSpaces().stripAccents())
                }

            loyaltyUserRepository.saveUserIsInLoyaltyArea(result)

            return@let result
        }.orElse { false }
    }
}
