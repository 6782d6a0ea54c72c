/*
 * Reducer that shows the progress dialog and records whether the user is identified.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal class LoadCountriesUserState(
    private val model: ConfigurationViewModel
) : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    /**
     * isIdentifiedUser is asked each time the reducer runs, so the flag reflects preferences at
     * that moment.
     */
    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = true,
            isUserLogged = model.preferences.isIdentifiedUser()
        )
    }
}
