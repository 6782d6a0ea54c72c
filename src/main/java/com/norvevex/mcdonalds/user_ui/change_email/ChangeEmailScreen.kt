/*
 * Screens of the change email flow, with code confirmation for both the current and new address.
 */
package com.norvevex.mcdonalds.user_ui.change_email

enum class ChangeEmailScreen {
    CurrentUserEmail,
    ConfirmChangeEmail,
    ConfirmCodeCurrentUserEmail,
    ChangeEmailForm,
    ConfirmCodeNewEmail,
}
