/*
 * Sets loading to true in the change-email UI state; nothing else changes.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object SetResendLoading : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(loading = true)
}
