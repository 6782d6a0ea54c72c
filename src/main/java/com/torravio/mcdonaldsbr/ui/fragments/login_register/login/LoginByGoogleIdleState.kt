/*
 * Reducer run at the start of a Google login: it copies the UiState with errorEmail and
 * errorPassword cleared.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object LoginByGoogleIdleState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(errorEmail = null, errorPassword = null)
    }
}
