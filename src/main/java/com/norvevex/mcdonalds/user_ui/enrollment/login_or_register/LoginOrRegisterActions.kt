/*
 * Navigation contract for this flow: open login, open sign-up with its arguments, or go back.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize

interface LoginOrRegisterActions {
    fun goToLogin()
    fun goToSignUp(args: SignUpParcelize)
    fun goBackFromLoginOrRegisterEmailFragment()
}
