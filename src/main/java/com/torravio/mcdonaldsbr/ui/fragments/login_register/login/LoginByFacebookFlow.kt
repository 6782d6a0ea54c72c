/*
 * Runs one Facebook login attempt: it clears field errors, stamps the session country and login
 * type, then calls loginUser on the view model. A Right result ends the run, while a Left result
 * stops loading, is reported to analytics and is then routed by failure kind.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import arrow.core.Either
import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewContract.UiAction
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

internal class LoginByFacebookFlow(
    private val model: LoginViewModel,
    private val im: CustomerDataIm,
) {

    suspend fun run() {
        model.updateState(LoginByFacebookIdleState)
        // The country is written into im itself, so the retry object and the confirm-email action
        // both carry this same changed object.
        im.metadata.country = model.preferencesHandler.sessionCountry
        model.type = DataType.FACEBOOK
        when (val response = model.loginUser(loginSocialData = im)) {
            is Either.Right -> Unit
            is Either.Left -> {
                val failure = response.value
                model.updateState(LoginByFacebookErrorState)
                model.sendErrorLoginAnalytics(failure)
                when (failure) {
                    // Expired client token: start the login again
                    is IMFailure.ClientTokenExpired -> {
                        model.doLoginByFacebook(im)
                    }

                    is IMFailure.UserWrongCountry -> {
                        model.sendAction(UiAction.GoToConfirmEmailAndOptins(im, DataType.FACEBOOK))
                    }

                    else -> {
                        // Other failures go to manageError together with a retry object that calls
                        // doLoginByFacebook again on the same im.
                        model.manageError(
                            failure = failure,
                            retry = LoginByFacebookRetry(model, im),
                        )
                    }
                }
            }
        }
    }
}
