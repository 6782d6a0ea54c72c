/*
 * Switches the change-email UI state to the ChangeEmailForm screen without touching any other
 * field.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object NavigateToChangeEmailForm : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(currentScreen = ChangeEmailScreen.ChangeEmailForm)
}
