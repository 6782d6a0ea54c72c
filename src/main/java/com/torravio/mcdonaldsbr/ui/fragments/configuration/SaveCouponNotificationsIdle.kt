/*
 * Returns a copy of the configuration state with only showToast switched off, every other field
 * kept.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal object SaveCouponNotificationsIdle : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = false)
    }
}
