/*
 * Models a country by its code and display name, with a fixed registry of ten country objects. The
 * registry can be looked up by code or searched for a name inside free text, and both ignore case.
 */
package com.torravio.domain.data.countries

import com.torravio.domain.data.countries.countries.Argentina
import com.torravio.domain.data.countries.countries.Brazil
import com.torravio.domain.data.countries.countries.Chile
import com.torravio.domain.data.countries.countries.Colombia
import com.torravio.domain.data.countries.countries.CostaRica
import com.torravio.domain.data.countries.countries.Ecuador
import com.torravio.domain.data.countries.countries.Mexico
import com.torravio.domain.data.countries.countries.Panama
import com.torravio.domain.data.countries.countries.PuertoRico
import com.torravio.domain.data.countries.countries.Uruguay

open class CountryDefault(countryId: String, val countryName: String) {

    /**
     * Exposes the constructor's countryId read-only under this name.
     */
    val countryCode: String = countryId

    object Code {
        const val ARGENTINA = "AR"
        const val BRAZIL = "BR"
        const val CHILE = "CL"
        const val COLOMBIA = "CO"
        const val COSTA_RICA = "CR"
        const val ECUADOR = "EC"
        const val MEXICO = "MX"
        const val PANAMA = "PA"
        const val PUERTO_RICO = "PR"
        const val URUGUAY = "UY"
    }

    companion object {
        private val countries: List<CountryDefault> = listOf(
            Brazil,
            Ecuador,
            Argentina,
            Colombia,
            Chile,
            Mexico,
            Uruguay,
            PuertoRico,
            Panama,
            CostaRica
        )

        /**
         * Returns the first registered country whose code matches ignoring case, so "ar" and "AR"
         * behave alike, or null when none matches.
         */
        fun getCountryByCode(code: String): CountryDefault? =
            countries.find {
                it.countryCode.equals(code, ignoreCase = true)
            }

        /**
         * Uses a substring test, so a name inside a longer sentence or word counts as a match.
         */
        fun containsAnyCountryName(text: String): Boolean =
            countries.any { text.contains(it.countryName, ignoreCase = true) }
    }
}
