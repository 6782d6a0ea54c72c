package com.torravio.usecases.usecase_utils

import com.norvevex.mcdonalds.user_domain.countries.CountryPrefix

/**
 * Supplies the country prefix list, called synchronously.
 */
interface CountriesHelper {
    /**
     * Loads the list of country prefixes.
     */
    fun loadCountryPrefixes(): List<CountryPrefix>
}
