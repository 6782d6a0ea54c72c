/*
 * Declares the register form screen's operations: error and validation display, loading state,
 * navigation to home, login, opt-in or terms, Google sign-in setup, account-state alerts and
 * filling the country spinner.
 */
package com.torravio.mcdonalds.presentation.modules.main.register.registersection

import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.validator.register.ValidationErrorRegister

interface RegisterSectionView : BaseView {

    fun hideErrorViews()
    fun showLoading()
    fun hideLoading()
    fun showGenericError()
    /**
     * Takes the errors as a list, so one call can report several at once.
     */
    fun showErrorHash(errors: List<ValidationErrorRegister>)
    fun showEmailAlreadyExists()
    fun showSocialEmailAlreadyExists()
    fun goToHome(currentEmail: String)
    fun goToNewLogin()
    fun goToOptIn(isSocialLogin: Boolean)
    fun goToTermsConditions(url: String)
    fun configureGoogleSignIn(andGoogleClientId: String)
    fun showAccountMustBeVerifiedResendEmailOpt()
    fun showAccountAlreadyValidated()
    fun fillCountriesSpinner(countries: List<Country>, user: User)
    fun checkIfUserWasLoginInSocialLogin()
    /**
     * One method both shows and hides the form container, chosen by the flag.
     */
    fun showFormContainer(visible: Boolean)
    fun showError(errorMessage: String)
    fun showPasswordFormatError()
    fun showNoConnectionError()
    fun showTimeoutError()
    fun showUserNotExists()
    fun showMessageAccountMustBeVerified()

}
