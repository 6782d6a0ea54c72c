/*
 * Reducer that clears showProgressDialog, leaving the rest of the state exactly as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object RetryOperationReset : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false
        )
    }
}
