/*
 * Interface that supplies the list of CountryPrefix entries.
 */
package com.torravio.mcdonalds.core.utils

import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix

interface PhoneHelper {

    fun loadCountryPrefixes(): List<CountryPrefix>
}
