/*
 * Declares Argentina as a CountryDefault singleton with code, Spanish-Argentina locale and a
 * default map point; omitted parameters keep CountryDefault's defaults.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

object Argentina : CountryDefault(
    countryCode = "AR",
    countryName = "Argentina",
    locale = Locale("es", "AR"),
    defaultLocation = Point(
        lat = -34.6615904499248,
        lng = -58.5166088060674,
    ),
)
