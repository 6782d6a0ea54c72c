/*
 * Reducer run at the start of a Facebook login: it copies the UiState with errorEmail and
 * errorPassword cleared.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object LoginByFacebookIdleState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(errorEmail = null, errorPassword = null)
    }
}
