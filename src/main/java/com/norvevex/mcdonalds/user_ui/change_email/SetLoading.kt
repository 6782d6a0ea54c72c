/*
 * Sets loading to true in the change-email UI state and keeps all other fields.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private object SetLoading : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(loading = true)
}
