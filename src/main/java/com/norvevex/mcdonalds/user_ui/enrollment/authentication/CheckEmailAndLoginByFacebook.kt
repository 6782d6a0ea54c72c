/*
 * Attempts a Facebook social login with the given customer data after stamping the session country
 * on its metadata, then routes any failure: an expired client token restarts the Facebook login, a
 * wrong-country user goes to email confirmation carrying the data, and other failures reach the
 * shared error handler with a Facebook login retry.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize

private suspend fun AuthenticationViewModel.checkEmailAndLoginByFacebook(
    customerDataIm: CustomerDataIm
) = checkEmailIsEmpty(customerDataIm) {
    setState { copy(isLoading = true) }
    // Mutates the passed metadata in place; a missing session country is stored as an empty string
    // rather than null.
    customerDataIm.metadata.country = preferencesHandler.getSessionCountry().orEmpty()
    loginSocialUser(customerDataIm, DataType.FACEBOOK).onLeft { failure ->
        setState { copy(isLoading = false) }
        sendErrorLoginAnalytics(failure.toErrorType())
        when (failure) {
            is IMFailure.ClientTokenExpired -> {
                doLoginByFacebook(customerDataIm)
            }
            is IMFailure.UserWrongCountry -> {
                dispatchAction(
                    AuthenticationContract.UiAction.GoToConfirmEmailAndOptions(
                        SignUpParcelize(DataType.FACEBOOK, customerDataIm = customerDataIm)
                    )
                )
            }
            else -> {
                manageError(failure) {
                    doLoginByFacebook(
                        customerDataIm = customerDataIm
                    )
                }
            }
        }
    }
}
