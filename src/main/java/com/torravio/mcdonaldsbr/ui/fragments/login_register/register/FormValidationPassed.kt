/*
 * Clears the loading flag when form validation passes, and carries every other state field over
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState

internal object FormValidationPassed : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(isLoading = false)
    }
}
