/*
 * Reducer that copies the UiState with isLoading false, keeping every other field as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiState

internal object InitialSetUpHideLoading : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = with(state) { copy(isLoading = false) }
}
