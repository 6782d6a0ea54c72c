/*
 * Callbacks for the change email flow, where onFieldChanged receives the whole UserDataUi rather
 * than one field.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

interface ChangeEmailActions {
    fun onNext()
    fun onFieldChanged(userData: UserDataUi)
    fun onResendCode()
    fun onBack()
    fun onChangeCode(code: String)
}
