/*
 * Groups the callbacks the screen triggers for login, registration and going back.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

class Models {

    data class LoginOrRegisterActions (
        val onLogin: () -> Unit,
        val onRegister: () -> Unit,
        val onBackPressed: () -> Unit,
    )

}
