/*
 * Reducer that switches the progress dialog on; every other state field is carried over unchanged
 * by copy.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object SaveCountryLoadingState : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = true
        )
    }


}
