/*
 * Runs one Google login attempt: it clears field errors, builds customer data from the signed-in
 * Google account, and adds the access token and session country. It then calls loginUser on the
 * view model. A Right result ends the run, while a Left result stops loading, is reported to
 * analytics and is then routed by failure kind.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import arrow.core.Either
import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiAction
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toCustomerDataIm

internal class LoginByGoogleFlow(
    private val model: LoginViewModel,
    private val googleUser: GoogleSignInAccount,
    private val accessToken: String?,
) {

    suspend fun run() {
        model.updateState(LoginByGoogleIdleState)
        val im = googleUser.toCustomerDataIm()
        // accessToken is nullable and is stored as given, replacing any value already in
        // hidden.accessToken.
        im.hidden.accessToken = accessToken
        im.metadata.country = model.preferencesHandler.sessionCountry
        model.type = DataType.GOOGLE
        when (val response = model.loginUser(loginSocialData = im)) {
            is Either.Right -> Unit
            is Either.Left -> {
                val failure = response.value
                model.updateState(LoginByGoogleErrorState)
                model.sendErrorLoginAnalytics(failure)
                when (failure) {
                    // Expired client token: start the login again
                    is IMFailure.ClientTokenExpired -> {
                        model.doLoginByGoogle(googleUser, accessToken)
                    }

                    is IMFailure.UserWrongCountry -> {
                        model.sendAction(UiAction.GoToConfirmEmailAndOptins(im, DataType.GOOGLE))
                    }

                    else -> {
                        // Other failures go to manageError together with a retry that calls
                        // doLoginByGoogle with the same account and token.
                        model.manageError(
                            failure = failure,
                            retry = LoginByGoogleRetry(model, googleUser, accessToken),
                        )
                    }
                }
            }
        }
    }
}
