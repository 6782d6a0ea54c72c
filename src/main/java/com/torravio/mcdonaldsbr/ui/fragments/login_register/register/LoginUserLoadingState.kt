/*
 * Reducer that sets isLoading to true in a copy of the state, other fields untouched.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object LoginUserLoadingState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = true
  )
}
