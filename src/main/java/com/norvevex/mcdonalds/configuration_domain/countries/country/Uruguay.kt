/*
 * Declares Uruguay as a CountryDefault singleton with the dollar sign, its own rewards URL and a
 * dolarConversion of 0.01f, the smallest factor set here.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object Uruguay : CountryDefault(
    countryName = "Uruguay",
    locale = Locale("es", "UY"),
    currencyAcronym = "$",
    mcRewardUrl = "https://cloud.news.brand-la.example/MiM_UY",
    countryCode = "UY",
    dolarConversion = 0.01f,
)
