package com.torravio.mcdonalds.core.utils

import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix

/**
 * Supplies the country dialing prefixes offered to the user.
 */
interface PhoneHelper {

    fun loadCountryPrefixes(): List<CountryPrefix>
}

/**
 * The country dialing prefixes asset: a JSON array of objects with "code", "name" and "dial_code".
 */
fun android.content.Context.loadCountryPrefixPhoneJSONFromAsset(): String =
    assets.open("country_codes.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
