/*
 * Returns a copy of the register UI state with showCpfBox set to false, leaving every other field
 * as it was.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal object CheckCpfBoxHiddenState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      showCpfBox = false
  )
}
