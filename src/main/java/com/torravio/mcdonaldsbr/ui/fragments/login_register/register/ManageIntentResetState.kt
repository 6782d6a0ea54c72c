/*
 * Reducer that disables the manual login button in a copied register state, leaving loading and
 * errors untouched.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object ManageIntentResetState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      manualLoginButtonEnabled = false
  )
}
