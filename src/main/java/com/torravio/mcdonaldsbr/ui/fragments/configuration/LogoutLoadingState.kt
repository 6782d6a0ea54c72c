/*
 * Reducer that turns the progress dialog on, changing no other field of the state it copies.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object LogoutLoadingState : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = true
        )
    }
}
