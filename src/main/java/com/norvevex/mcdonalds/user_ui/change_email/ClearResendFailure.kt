/*
 * Copies the change-email UI state with loading set to false; nothing else changes.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ClearResendFailure : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(loading = false)
}
