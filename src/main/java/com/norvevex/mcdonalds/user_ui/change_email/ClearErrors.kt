/*
 * Turns off showError in the change-email UI state and keeps every other field unchanged.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ClearErrors : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            showError = false
        )

}
