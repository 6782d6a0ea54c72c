/*
 * Reducer that switches loading off and enables the manual login button again, leaving the rest of
 * the state unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object DoSocialRegisterErrorState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = false,
      manualLoginButtonEnabled = true
  )
}
