/*
 * Reducer that turns the progress dialog off, copying every other field of the state unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object NavigateToLoginReset : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false
        )
    }
}
