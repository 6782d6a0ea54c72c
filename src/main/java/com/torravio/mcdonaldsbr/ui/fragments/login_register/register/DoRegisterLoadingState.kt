/*
 * Reducer that marks the register screen as loading by copying the state with isLoading true.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object DoRegisterLoadingState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      isLoading = true
  )
}
