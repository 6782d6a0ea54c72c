/*
 * Maps a country code string to the loyalty card drawable. Brazil has its own image, Costa Rica
 * and Uruguay share one, and any other or empty code falls back to a generic icon.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr

import com.norvevex.mcdonalds.configuration_domain.countries.country.Brazil
import com.norvevex.mcdonalds.configuration_domain.countries.country.CostaRica
import com.norvevex.mcdonalds.configuration_domain.countries.country.Uruguay
import com.norvevex.mcdonalds.loyalty_ui.R

fun checkCardImage(country: String): Int {
    return when (country) {
        Brazil.countryCode -> {
            R.drawable.my_mcdonalds_br
        }

        CostaRica.countryCode, Uruguay.countryCode -> {
            R.drawable.my_mcdonalds_uy
        }

        else -> {
            R.drawable.mym_icon
        }
    }
}
