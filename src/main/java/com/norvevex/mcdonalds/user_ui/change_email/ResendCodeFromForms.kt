/*
 * Lets form code trigger the view model's own onResendCode from a coroutine.
 */
package com.norvevex.mcdonalds.user_ui.change_email

internal suspend fun ChangeEmailViewModel.resendCodeFromForms() {

    onResendCode()
}
