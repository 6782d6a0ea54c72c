/*
 * Decides whether the user's location lies inside the loyalty area and returns that as a Boolean.
 * invoke first reads the loyalty flag from the ecommerce configuration and picks a list of allowed
 * cities from the country configuration. If loyalty is on and a location is given, the geocoder
 * supplies a country, which must match the session country. It then supplies an address string,
 * which isInLoyaltyCity tests against each city. Most outcomes are also stored through
 * saveUserIsInLoyaltyArea before being returned.
 */
package com.norvevex.mcdonalds.loyalty_usecases.location

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeWhiteSpaces
import com.norvevex.mcdonalds.core_domain.domain.extensions.stripAccents
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import java.util.Locale

class CheckIfUserIsInLoyaltyAreaUseCase(
    private val geocoderRepository: GeocoderRepository,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository,
    private val preferences: PreferencesHandler
) : BaseUseCase() {
    suspend operator fun invoke(userLocation: Point?, buildConfig: String?) =

        configurationRepository.getEcommerceConfiguration().getOrNull().run {
            val config = configurationRepository.retrieveCountryConfiguration().getOrNull()
            val listOfCities = config?.countryConfiguration?.let {
                // "hyper" and "debug" read loyaltyAllowedCitiesFF, while any other value, null
                // included, reads loyaltyAllowedCities; a missing country configuration leaves the
                // list null.
                if (buildConfig == "hyper" || buildConfig == "debug") it.loyaltyAllowedCitiesFF else it.loyaltyAllowedCities
            }
            // A null ecommerce configuration counts as loyalty being off, so false is saved and
            // returned.
            if (this?.loyalty.orFalse()) {
                // An empty list means no city restriction, so the user counts as inside. A null
                // list is not empty here and falls through to the checks below.
                if (listOfCities?.isEmpty().orFalse()) {
                    loyaltyUserRepository.saveUserIsInLoyaltyArea(true)
                    return@run true
                }
                if (userLocation == null) {
                    loyaltyUserRepository.saveUserIsInLoyaltyArea(false)
                    return@run false
                }

                // A geocoder failure (Left) becomes an empty string, which differs from any
                // non-empty session country.
                val userCountry =
                    geocoderRepository.getCountryFromLocation(
                        userLocation, Locale.US
                    ).fold(
                        ifLeft = { emptyString() }, ifRight = { it }
                    )

                // Debug builds skip the session country check
                if (userCountry != preferences.getSessionCountry().orEmpty() && buildConfig != "debug")
                    // This outcome returns false without calling saveUserIsInLoyaltyArea.
                    return@run false


                val userAddress =
                    geocoderRepository.getStringAddressFromLocation(
                        userLocation,
                        Locale.US
                    ).fold(ifLeft = { emptyString() }, ifRight = { it })

                // A non-null list saves and returns the match result; a null list saves and
                // returns false.
                listOfCities?.let {
                    userAddress.isInLoyaltyCity(listOfCities).also {
                        loyaltyUserRepository.saveUserIsInLoyaltyArea(it)
                    }
                }.orElse {
                    loyaltyUserRepository.saveUserIsInLoyaltyArea(false)
                    false
                }
            } else {
                loyaltyUserRepository.saveUserIsInLoyaltyArea(false)
                return@run false
            }
        }

    /**
     * Returns true on the first city found inside the address string. An empty geocoded address
     * contains no non-blank city, so it returns false.
     */
    private fun String.isInLoyaltyCity(cities: List<String>): Boolean {
        if (cities.isEmpty()) return true
        cities.map {
            // Whitespace and accents are removed on both sides,
            // matching case-insensitively: "Sao Paulo" matches "Av. X, São Paulo".
            if (this.removeWhiteSpaces().stripAccents().contains(
                    it.removeWhiteSpaces().stripAccents(), true
                )
            ) return true
        }
        return false
    }
}
