/*
 * Reducer that forces clubVipAutomacEnabled to true whatever its previous value; all other fields
 * are copied unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object ManageIntentState : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            clubVipAutomacEnabled = true
        )
    }
}
