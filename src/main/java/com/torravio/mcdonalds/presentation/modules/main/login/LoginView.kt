/*
 * Declares the operations a login screen exposes: moving to a new login or home, Google sign-in
 * setup, loading and error display, account-state alerts such as locked or unverified, and
 * carousel content.
 */
package com.torravio.mcdonalds.presentation.modules.main.login

import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.validator.ErrorValidator

interface LoginView: BaseView {

    fun goToNewLogin()
    fun closeAlertDialog()
    fun goToHome(areSameLoggedEmail: Boolean)
    fun eventLogin()
    fun manageSubscribeFirebaseTopics()
    fun showRecoveryPassword()
    /**
     * Overloaded with the next method: this one takes a single domain Failure, the other a list of
     * validation errors.
     */
    fun showError(failure: Failure)
    fun showError(errorValidator: List<ErrorValidator>)
    fun showErrorRecoveryPassword(errorValidator: List<ErrorValidator>)
    fun hideErrorViews()
    fun showLoading()
    fun hideLoading()
    fun configureGoogleSignIn(andGoogleClientId: String)
    fun showAlertActivationEmailSent()
    fun showResetPassword()
    fun showAccountMustBeVerified()
    fun showAccountAlreadyValidated()
    fun showAccountTemporaryLocked()
    fun showAccountLocked()
    fun carousel(carousel: Carousel)
    fun showNoConnectionError()
    fun showEmailWithoutPasswordError()
}
