/*
 * Drives one email login attempt. It clears old field errors and validates the credentials.
 * Invalid input puts each field error into the UI state and reports it to analytics. Valid input
 * calls loginUser; a failure stops loading and is reported to analytics. After that, an expired
 * client token re-logs in once through loginByEmail, guarded by expiredTokenRetried, an unverified
 * account caches the email, and any other failure goes to manageError with a LoginByEmailRetry.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName

internal class LoginByEmailFlow(
    private val viewModel: LoginViewModel,
    private val loginData: LoginIm
) {
    suspend operator fun invoke() {
        // Clearing first means a field fixed since the last attempt loses its old message even if
        // other fields still fail.
        viewModel.updateState(LoginByEmailClearErrors)

        val validatedForm =
            viewModel.newUserInputValidator.loginCredentialsValidator.validate(loginData)

        when {

            validatedForm.isNotEmpty() -> {
                // Each error writes only its own field, so when EmptyEmail and FormatMail both
                // appear, whichever is later in the list wins. Other validator errors change no
                // state but are still reported below.
                validatedForm.forEach { errorValidator ->
                    when (errorValidator) {
                        ErrorValidator.EmptyEmail -> {
                            viewModel.updateState(LoginByEmailEmptyEmailError(viewModel))
                        }

                        ErrorValidator.EmptyPassword -> {
                            viewModel.updateState(LoginByEmailEmptyPasswordError(viewModel))
                        }

                        ErrorValidator.FormatMail -> {
                            viewModel.updateState(LoginByEmailInvalidEmailError(viewModel))
                        }

                        else -> Unit
                    }
                }

                // Send analytics error
                validatedForm.forEach { errorValidator ->
                    viewModel.sendErrorFormAnalytics(errorValidator.toFieldName())
                }

                // Set last, after the individual field messages.
                viewModel.updateState(LoginByEmailFormErrorState)
            }

            else -> {
                viewModel.type = DataType.DATABASE
                // Read and reset before the call, so the flag marks only the attempt started by
                // the retry branch below. For example, a first expiry sets it true and calls
                // loginByEmail; if that attempt runs this flow, it reads true, resets it, and a
                // second expiry goes to manageError.
                val isTokenRetry = viewModel.expiredTokenRetried
                viewModel.expiredTokenRetried = false

                when (val loginResult = viewModel.loginUser(loginData)) {
                    is Either.Right -> Unit

                    is Either.Left -> {
                        val failure = loginResult.value
                        viewModel.updateState(LoginByEmailErrorState)
                        // Send error analytics
                        viewModel.sendErrorLoginAnalytics(failure)
                        // An expired client token retries login directly once; a second expiry
                        // goes to the shared handler.
                        when (failure) {
                            is IMFailure.ClientTokenExpired -> if (isTokenRetry) {
                                viewModel.manageError(failure, LoginByEmailRetry(viewModel, loginData))
                            } else {
                                viewModel.expiredTokenRetried = true
                                viewModel.loginByEmail(loginData)
                            }

                            is IMFailure.AccountNotVerified -> {
                                // Unverified accounts get no manageError call; only the form data
                                // and failure are passed on.
                                viewModel.saveEmailByUserInCache(
                                    loginData,
                                    failure
                                )
                            }

                            else -> {
                                viewModel.manageError(failure, LoginByEmailRetry(viewModel, loginData))
                            }
                        }
                    }
                }
            }
        }
    }
}
