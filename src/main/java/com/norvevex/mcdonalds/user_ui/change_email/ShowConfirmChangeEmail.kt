/*
 * Shows the ConfirmChangeEmail screen by copying the change-email UI state with only currentScreen
 * replaced.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ShowConfirmChangeEmail : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            currentScreen = ChangeEmailScreen.ConfirmChangeEmail
        )
}
