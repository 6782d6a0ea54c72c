/*
 * Moves the change-email UI state to the ConfirmCodeNewEmail screen without changing loading,
 * errors or user data.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object SetConfirmCodeNewEmailScreen : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(currentScreen = ChangeEmailScreen.ConfirmCodeNewEmail)
}
