/*
 * Declares Puerto Rico as a CountryDefault singleton with the dollar sign, its own rewards URL and
 * a dolarConversion of 1f, unlike Costa Rica's 100f.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import java.util.Locale

object PuertoRico : CountryDefault(
    countryName = "Puerto Rico",
    locale = Locale("es", "PR"),
    currencyAcronym = "$",
    countryCode = "PR",
    mcRewardUrl = "https://cloud.news.brand-la.example/MiM_PR",
    dolarConversion = 1f,
)
