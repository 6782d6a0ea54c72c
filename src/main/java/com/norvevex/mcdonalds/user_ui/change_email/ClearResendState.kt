/*
 * Copies the change-email UI state with loading set to false, keeping all other fields.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object ClearResendState : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(loading = false)
}
