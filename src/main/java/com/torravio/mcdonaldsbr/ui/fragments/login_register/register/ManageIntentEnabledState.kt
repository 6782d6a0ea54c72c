/*
 * Reducer that re-enables the manual login button in a copied register state, with nothing else
 * changed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object ManageIntentEnabledState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      manualLoginButtonEnabled = true
  )
}
