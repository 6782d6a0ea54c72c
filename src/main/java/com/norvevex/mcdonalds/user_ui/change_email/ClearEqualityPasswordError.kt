/*
 * Returns a copy of the change-email UI state with userData replaced by the constructor's value,
 * leaving all other fields as they were.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

private class ClearEqualityPasswordError(
    private val userData: UserDataUi
) : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            userData = userData
        )
}
