/*
 * Reducer that sets showProgressDialog to true and copies every other field of the state
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object SetCountryFlagLoadingState : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = true
        )
    }
}
