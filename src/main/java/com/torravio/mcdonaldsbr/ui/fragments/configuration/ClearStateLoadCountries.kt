/*
 * Reducer that ends the loading spinner: it copies the state with only showProgressDialog set to
 * false and leaves the rest unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object ClearStateLoadCountries : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false
        )
    }
}
