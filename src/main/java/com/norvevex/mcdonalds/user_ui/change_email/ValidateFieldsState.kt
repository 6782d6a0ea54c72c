/*
 * Acts as a state reducer that replaces userData and also sets emailInputValue from
 * userData.email.value, so the shown email text matches the email held in the new user data.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

class ValidateFieldsState(private val userData: UserDataUi): (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState{
    override fun invoke(state: ChangeEmailViewContract.UiState): ChangeEmailViewContract.UiState = state.copy(userData = this.userData, emailInputValue = this.userData.email.value)
}
