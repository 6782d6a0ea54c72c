/*
 * Keeps the countries, the app configuration and the ecommerce configurations in one mutable
 * holder whose fields callers reassign in place.
 */
package com.norvevex.mcdonalds.configuration_domain.cache

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_domain.countries.country.CountryEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration

data class ConfigurationCache(
    var countryList: List<Country> = listOf(),
    var configuration: Configuration = Configuration(),
    var countryEcommerceConfiguration: CountryEcommerceConfiguration? = CountryEcommerceConfiguration(),
    var ecommerceConfiguration: EcommerceConfiguration? = null
) {
    /**
     * Reads through the current configuration, so the URL follows whichever configuration was last
     * assigned.
     */
    fun getEcommerceApiUrl(): String = configuration.countryConfiguration.ecommerceApiUrl

    fun clearEcommerceConfiguration() {
        // Leaves the country-level ecommerce configuration untouched.
        ecommerceConfiguration = null
    }
}
