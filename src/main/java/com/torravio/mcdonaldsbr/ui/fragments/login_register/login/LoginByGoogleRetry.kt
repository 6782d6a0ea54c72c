/*
 * Retry callback holding the view model, the Google account and a nullable access token; invoking
 * it calls doLoginByGoogle again with the account and token unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class LoginByGoogleRetry(
    private val model: LoginViewModel,
    private val googleUser: GoogleSignInAccount,
    private val accessToken: String?,
) : () -> Unit {
    override operator fun invoke() {
        model.doLoginByGoogle(googleUser, accessToken)
    }
}
