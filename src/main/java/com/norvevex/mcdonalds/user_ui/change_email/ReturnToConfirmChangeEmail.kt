/*
 * Puts the change-email UI state back on the ConfirmChangeEmail screen and leaves every other
 * field exactly as it was.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ReturnToConfirmChangeEmail : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            currentScreen = ChangeEmailScreen.ConfirmChangeEmail
        )
}
