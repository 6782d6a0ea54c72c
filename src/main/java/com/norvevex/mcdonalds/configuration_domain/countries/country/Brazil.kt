/*
 * Declares Brazil as a CountryDefault singleton, overriding the currency symbol, rewards URL and
 * dietaryPreference besides its code, Portuguese-Brazil locale and default map point.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

object Brazil : CountryDefault(
    countryCode = "BR",
    countryName = "Brasil",
    locale = Locale("pt", "BR"),
    currencyAcronym = "R$",
    defaultLocation = Point(
        lat = -23.632388,
        lng = -46.691358,
    ),
    mcRewardUrl = "https://cloud.news.brand-br.example/rewards",
    dietaryPreference = "Méqui"
)
