/*
 * Holds per-country configuration defaults and a lookup by country code. Each country is an object
 * in the country package that extends this class, and the companion gathers them into one list and
 * resolves a code against it. The helper methods return one field of the matched country, or a
 * fallback when no country matches. Subclasses pass code, name and locale and may replace the
 * other defaults; loyaltyPoints is the only open property.
 */
package com.norvevex.mcdonalds.configuration_domain.countries

import com.norvevex.mcdonalds.configuration_domain.countries.country.Argentina
import com.norvevex.mcdonalds.configuration_domain.countries.country.Brazil
import com.norvevex.mcdonalds.configuration_domain.countries.country.Chile
import com.norvevex.mcdonalds.configuration_domain.countries.country.Colombia
import com.norvevex.mcdonalds.configuration_domain.countries.country.CostaRica
import com.norvevex.mcdonalds.configuration_domain.countries.country.Ecuador
import com.norvevex.mcdonalds.configuration_domain.countries.country.Mexico
import com.norvevex.mcdonalds.configuration_domain.countries.country.Panama
import com.norvevex.mcdonalds.configuration_domain.countries.country.PuertoRico
import com.norvevex.mcdonalds.configuration_domain.countries.country.Uruguay
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import java.util.Locale

open class CountryDefault(
    val countryCode: String,
    val countryName: String,
    val locale: Locale,
    val currencyAcronym: String = DEFAULT_ACRONYM,
    val defaultLocation: Point = Point(-34.6615904499248, -58.5166088060674),
    val loyaltyFaqsUrl: String = emptyString(),
    val brand: String = BRAND_NAME,
    open val loyaltyPoints: Float = 1.0f,
    val mcRewardUrl: String = emptyString(),
    val dolarConversion: Float = 1f,
    val dietaryPreference: String = emptyString(),
) {
    /**
     * Two-letter codes for the supported countries; lookups compare codes ignoring case.
     */
    object Code {
        const val BRAZIL = "BR"
        const val ECUADOR = "EC"
        const val ARGENTINA = "AR"
        const val COLOMBIA = "CO"
        const val CHILE = "CL"
        const val MEXICO = "MX"
        const val URUGUAY = "UY"
        const val PUERTO_RICO = "PR"
        const val PANAMA = "PA"
        const val COSTA_RICA = "CR"
    }

    companion object {
        const val BRAND_NAME = "McDonald's"
        const val DEFAULT_ACRONYM = "$"

        /**
         * The getter rebuilds the list on every access; order matters because getCountryByCode
         * returns the first match.
         */
        private val countries: List<CountryDefault>
            get() = listOf(
                Brazil, Ecuador, Argentina,
                Colombia, Chile, Mexico, Uruguay, PuertoRico,
                Panama, CostaRica
            )

        /**
         * Case-insensitive match on countryCode, so "br" finds an entry whose code is "BR";
         * returns null for an unknown code.
         */
        fun getCountryByCode(code: String): CountryDefault? =
            countries.find { it.countryCode.equals(code, ignoreCase = true) }

        fun getDefaultLocation(code: String): Point =
            getCountryByCode(code)?.defaultLocation.orEmpty()


        /**
         * Unknown codes give an empty string rather than null.
         */
        fun getLoyaltyFaqsByCode(code: String): String =
            getCountryByCode(code)?.loyaltyFaqsUrl ?: ""

        /**
         * orElse supplies BRAND_NAME when no country matches the code.
         */
        fun getBrand(code: String): String =
            getCountryByCode(code)?.brand.orElse { BRAND_NAME }
    }
}
