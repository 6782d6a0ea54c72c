/*
 * Reducer that hides both the progress dialog and the save-data dialog, leaving every other state
 * field as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object DismissAlertSaveUserReset : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false,
            showDialogSaveData = false
        )
    }
}
