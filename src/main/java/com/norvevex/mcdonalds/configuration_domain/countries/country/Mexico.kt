/*
 * Declares Mexico as a CountryDefault singleton with only code, name and Spanish-Mexico locale
 * set.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object Mexico : CountryDefault(
    countryCode = "MX",
    countryName = "Mexico",
    locale = Locale("es", "MX"),
)
