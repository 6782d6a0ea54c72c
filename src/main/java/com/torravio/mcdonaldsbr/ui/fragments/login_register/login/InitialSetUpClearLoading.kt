/*
 * Reducer that returns a copy of the UiState with isLoading set to false and every other field
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object InitialSetUpClearLoading : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(
            isLoading = false,
        )
    }
}
