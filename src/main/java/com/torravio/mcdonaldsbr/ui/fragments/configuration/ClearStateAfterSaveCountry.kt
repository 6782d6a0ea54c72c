/*
 * Reducer for after a country save: copies the state with the progress and save-data dialogs both
 * hidden, and every other field keeps its value.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object ClearStateAfterSaveCountry : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false,
            showDialogSaveData = false
        )
    }
}
