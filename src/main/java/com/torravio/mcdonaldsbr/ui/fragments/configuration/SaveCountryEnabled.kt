/*
 * Returns a copy of the configuration state with showToast and isCountryChangedSaved both set to
 * true.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal object SaveCountryEnabled : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = true, isCountryChangedSaved = true)
    }
}
