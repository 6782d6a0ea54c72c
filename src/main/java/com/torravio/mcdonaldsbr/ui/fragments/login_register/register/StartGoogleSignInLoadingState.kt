/*
 * Reducer that turns loading on and disables the manual login button together, so it cannot be
 * pressed while loading.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object StartGoogleSignInLoadingState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = true,
      manualLoginButtonEnabled = false
  )
}
