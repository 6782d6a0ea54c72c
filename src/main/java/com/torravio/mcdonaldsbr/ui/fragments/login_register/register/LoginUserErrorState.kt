/*
 * Reducer that clears isLoading and sets manualLoginButtonEnabled to true in a copy of the
 * register state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object LoginUserErrorState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = false,
      manualLoginButtonEnabled = true
  )
}
