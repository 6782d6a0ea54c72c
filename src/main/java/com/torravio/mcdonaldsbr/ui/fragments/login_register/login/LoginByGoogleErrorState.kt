/*
 * Reducer applied when a Google login fails: it copies the UiState with isLoading false and
 * changes nothing else.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object LoginByGoogleErrorState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(isLoading = false)
    }
}
