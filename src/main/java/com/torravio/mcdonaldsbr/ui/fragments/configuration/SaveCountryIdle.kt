/*
 * Returns a copy of the configuration state with showToast set to false and all other fields
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal object SaveCountryIdle : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = false)
    }
}
