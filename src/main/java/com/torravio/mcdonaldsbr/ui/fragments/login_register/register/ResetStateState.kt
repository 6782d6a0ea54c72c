/*
 * Reducer that restores the form's baseline: it shows the CPF box, enables the manual login button
 * and sets passwordValidatedError to a fresh getPassWordErrorList result.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_ui.validator.getPassWordErrorList

internal object ResetStateState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      showCpfBox = true,
      manualLoginButtonEnabled = true,
      passwordValidatedError = getPassWordErrorList()
  )
}
