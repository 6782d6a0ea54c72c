/*
 * Puts the change-email UI state back on the ChangeEmailForm screen and keeps all other fields as
 * they are.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ReturnToChangeEmailForm : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            currentScreen = ChangeEmailScreen.ChangeEmailForm
        )
}
