/*
 * Coroutine block that logs a customer in through Google. Inside the view model's email check it
 * shows a loading state, puts the access token and session country on the customer data, then
 * calls the social login. On a Left result it shows the error state, reports the error type to
 * analytics and branches on the failure.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiAction.GoToConfirmEmailAndOptions
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize
import kotlinx.coroutines.CoroutineScope

internal class DoLoginByGoogleScopeBlock(private val model: AuthenticationViewModel, private val customerDataIm: CustomerDataIm, private val accessToken: String) : ScopeBlock {

    override suspend operator fun CoroutineScope.invoke() {
        // The login body is a lambda, so it runs only if checkEmailIsEmpty invokes it.
        model.checkEmailIsEmpty(customerDataIm) {
            model.setState(state = LoginGoogleLoadingState)
            customerDataIm.hidden.accessToken = accessToken
            // A missing session country is stored as an empty string, not null.
            customerDataIm.metadata.country = model.preferencesHandler.getSessionCountry().orEmpty()
            val result = model.loginSocialUser(customerDataIm, DataType.GOOGLE)
            if (result is Either.Left) {
                val failure: Failure = result.value
                model.setState(state = LoginGoogleErrorState)
                model.sendErrorLoginAnalytics(errorType = failure.toErrorType())
                // An expired client token restarts the Google login with the same data. A wrong
                // country goes to email confirmation. Any other failure goes to the shared error
                // handler with a retry.
                when (failure) {
                    is IMFailure.ClientTokenExpired -> model.doLoginByGoogle(customerDataIm, accessToken)
                    is IMFailure.UserWrongCountry -> model.dispatchAction(action = GoToConfirmEmailAndOptions(signupParcelize = SignUpParcelize(dataType = DataType.GOOGLE, customerDataIm = customerDataIm)))
                    else -> model.manageError(
                            failure = failure,
                            retryExecution = DoLoginByGoogleRetry(model, customerDataIm, accessToken)
                    )
                }
            }
        }
    }
}
