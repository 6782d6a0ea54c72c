/*
 * Reducer that replaces the state's inputErrors with a new ErrorValidation built from its default
 * arguments, keeping all other fields.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation

internal object ManageIntentValidationState : (RegisterViewContract.UiState) -> RegisterViewContract.UiState {
  override operator fun invoke(state: RegisterViewContract.UiState) = state.copy(
      inputErrors = ErrorValidation()
  )
}
