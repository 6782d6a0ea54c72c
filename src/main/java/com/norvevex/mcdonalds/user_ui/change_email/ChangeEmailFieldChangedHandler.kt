package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

// Forwards field changes from the change email form to its actions.
internal class ChangeEmailFieldChangedHandler(
    private val actions: ChangeEmailActions
) : (UserDataUi) -> Unit {
    /**
     * Lets the actions be passed wherever a plain (UserDataUi) -> Unit lambda is expected, with
     * each form update sent unchanged to onFieldChanged.
     */
    override fun invoke(userData: UserDataUi) = actions.onFieldChanged(userData)
}
