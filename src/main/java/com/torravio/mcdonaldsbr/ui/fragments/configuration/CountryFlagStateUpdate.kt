/*
 * Reducer that looks up the flag of the country matching the session country, stores it as
 * iconCountry and hides the progress dialog.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.extensions.sessionCountry

import com.norvevex.mcdonalds.configuration_domain.countries.Country

internal class CountryFlagStateUpdate(
    private val countries: List<Country>,
    private val model: ConfigurationViewModel
) : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        // sessionCountry is read when the reducer runs, not when it is built; the first code match
        // wins, and with no match iconCountry becomes null.
        val countrySelected = countries.firstOrNull {
            it.code == model.preferences.sessionCountry
        }

        return setState.copy(
            showProgressDialog = false,
            iconCountry = countrySelected?.flag
        )
    }
}
