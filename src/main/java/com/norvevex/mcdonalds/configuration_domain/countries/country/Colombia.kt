/*
 * Declares Colombia as a CountryDefault singleton with only code, name and Spanish-Colombia locale
 * set.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object Colombia : CountryDefault(
    countryCode = "CO",
    countryName = "Colombia",
    locale = Locale("es", "CO"),
)
