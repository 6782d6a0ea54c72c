/*
 * Returns the UserDataUi passed to the constructor, unchanged, each time it is invoked as a
 * provider function.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

internal class SetErrorsUserData(private val setErrors: UserDataUi): () -> UserDataUi {
    override fun invoke(): UserDataUi = this.setErrors
}
