/*
 * Declares Ecuador as a CountryDefault singleton with only code, name and Spanish-Ecuador locale
 * set.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object Ecuador : CountryDefault(
    countryCode = "EC",
    countryName = "Ecuador",
    locale = Locale("es", "EC"),
)
