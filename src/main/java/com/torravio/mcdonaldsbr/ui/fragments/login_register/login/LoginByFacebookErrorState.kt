/*
 * Reducer applied when a Facebook login fails: it copies the UiState with isLoading false and
 * changes nothing else.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object LoginByFacebookErrorState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(isLoading = false)
    }
}
