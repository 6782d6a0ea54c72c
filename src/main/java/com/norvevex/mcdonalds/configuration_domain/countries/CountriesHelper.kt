/*
 * Contract for supplying the list of country dial prefixes.
 */
package com.norvevex.mcdonalds.configuration_domain.countries

interface CountriesHelper {

    fun loadCountryPrefixes(): List<CountryPrefix>
}
