/*
 * Reducer that turns the loading flag off only, leaving the manual login button as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object StartFacebookRegisterResetState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = false
  )
}
