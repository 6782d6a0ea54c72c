/*
 * Returns a copy of the configuration state with showToast and isConfigurationSaved both set to
 * false, keeping every other field.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal object SaveClubVipAutomacIdle : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = false, isConfigurationSaved = false)
    }
}
