/*
 * Reducer that switches isLoading on in a copy of the register state, nothing else changed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object StartFacebookRegisterLoadingState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = true
  )
}
