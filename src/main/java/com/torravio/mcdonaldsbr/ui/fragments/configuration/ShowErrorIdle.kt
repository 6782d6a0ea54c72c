/*
 * Returns a copy of the configuration state with showToast and isCountryChangedSaved set to false,
 * other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal object ShowErrorIdle : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = false, isCountryChangedSaved = false)
    }
}
