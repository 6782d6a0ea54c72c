/*
 * Callback that starts a new email login with the same credentials; handed to manageError as the
 * retry action.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm

internal class LoginByEmailRetry(
    private val viewModel: LoginViewModel,
    private val loginData: LoginIm
) : () -> Unit {
    override fun invoke() {
        viewModel.loginByEmail(loginData)
    }
}
