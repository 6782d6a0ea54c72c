/*
 * Resets the state after Google sign-in by clearing only the loading flag, and keeps every other
 * field as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState

internal object GoogleSignInStateReset : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(
            isLoading = false
        )
    }
}
