/*
 * Reducer that turns the loading flag on by copying the UiState with isLoading set to true.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object InitialSetUpShowLoading : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) {
        copy(isLoading = true)
    }
}
