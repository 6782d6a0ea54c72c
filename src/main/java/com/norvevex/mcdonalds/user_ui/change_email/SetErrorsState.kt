/*
 * Acts as a state reducer that returns a copy of the change-email UiState with userData swapped
 * for the UserDataUi given at construction, leaving every other field unchanged.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

class SetErrorsState(private val userData: UserDataUi): (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState{
    override fun invoke(state: ChangeEmailViewContract.UiState): ChangeEmailViewContract.UiState = state.copy(userData = this.userData)
}
