/*
 * Names the three password rules a registration password can fail.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

enum class PasswordError {
    CHAR_NUMBERS,
    UPPER_LOWER_CASE,
    ONE_NUMBER
}
