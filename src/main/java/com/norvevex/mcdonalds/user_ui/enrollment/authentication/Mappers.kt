/*
 * Maps the session country's entry from a country list into the flag state used by authentication.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.configuration_domain.countries.Country

fun List<Country>.selectCountry(sessionCountry: String): Models.CountryFlagState? {
    // The first matching code wins, and no match yields null.
    val country = firstOrNull {
        it.code == sessionCountry
    }

    return country?.toCountryFlagState()
}

private fun Country.toCountryFlagState() = Models.CountryFlagState(
    image = flag,
    name = name
)
