/*
 * Callbacks a login host implements for navigation, login success and loading display.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

interface LoginEmailActions {
    fun goToForgotPassword(email: String)
    fun goBackFromLoginOrSignUp()
    fun onUserLogged()
    fun loading(enabled: Boolean)
}
