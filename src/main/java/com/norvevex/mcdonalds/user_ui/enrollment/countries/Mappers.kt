/*
 * Maps domain countries to UI countries, marking which one is selected, and picks the screen title
 * from where the list was opened.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import androidx.annotation.StringRes
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.user_ui.R

@StringRes
fun CountriesOrigin.getTitleScreen() = when (this) {
    CountriesOrigin.INIT_APP -> R.string.enroll_select_country_header
    CountriesOrigin.CONFIGURATION -> R.string.n_countries_title
}

fun List<Country>.toUiCountries(sessionCountry: String) = this.map { it.toUiCountry(sessionCountry) }

/**
 * A country is selected only when its code equals the session country; for example, session "ES"
 * selects the country with code "ES" and no other.
 */
fun Country.toUiCountry(sessionCountry: String) = UiCountry(
    id = id,
    code = code,
    flag = flag,
    name = name,
    selected = sessionCountry == code
)

/**
 * Sets selected on each entry whose id matches the given country and clears it on every other
 * entry, so an id not in the list leaves nothing selected.
 */
fun List<UiCountry>.selectCountry(country: UiCountry) =
    map { it.copy(selected = it.id == country.id) }
