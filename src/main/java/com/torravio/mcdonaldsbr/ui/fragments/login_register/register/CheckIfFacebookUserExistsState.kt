/*
 * State reducer that turns the loading flag off and re-enables the manual login button, copying
 * every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object CheckIfFacebookUserExistsState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = false,
      manualLoginButtonEnabled = true
  )
}
