/*
 * Declares Costa Rica as a CountryDefault singleton with the colón sign, its own rewards URL and a
 * dolarConversion of 100f; named arguments make the order irrelevant.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object CostaRica : CountryDefault(
    mcRewardUrl = "https://cloud.news.brand-la.example/MiM_CR",
    currencyAcronym = "₡",
    dolarConversion = 100f,
    countryName = "Costa Rica",
    locale = Locale("es", "CR"),
    countryCode = "CR",
)
