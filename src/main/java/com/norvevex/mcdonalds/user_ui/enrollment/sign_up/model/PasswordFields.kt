/*
 * Names the two password inputs: the password and its confirmation entry.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

enum class PasswordFields {
    Password,
    ConfirmPassword
}
