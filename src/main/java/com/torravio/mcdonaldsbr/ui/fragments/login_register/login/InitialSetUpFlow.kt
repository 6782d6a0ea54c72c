/*
 * Runs the login screen's initial setup. It shows loading, resets the identified-user flag and the
 * remembered fiscal-fields option, and asks the view to clear cached home coupons and catalog. It
 * then fetches the country configuration and configures Google sign-in before hiding loading. A
 * Failure thrown anywhere in the try clears loading, is logged, and goes to manageError with
 * InitialSetUpDone.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import arrow.core.getOrElse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import timber.log.Timber

internal class InitialSetUpFlow(private val viewModel: LoginViewModel) {

    @Suppress("ApplySharedPref")
    suspend operator fun invoke() {
        try {
            viewModel.updateState(InitialSetUpShowLoading)
            // Reset auth values
            viewModel.preferencesHandler.setIdentifiedUser(false)
            viewModel.ecommercePreferences.rememberFiscalFieldsInFuturePurchases = false

            viewModel.sendAction(LoginViewContract.UiAction.ClearHomeCouponsAndCatalogCache)

            val result = viewModel.retrieveCountryConfigurationUseCase.invoke()

            // A failed result is rethrown here, so the catch also sees a Failure from the
            // configuration fetch.
            viewModel.configuration = result.getOrElse { throw it }
            // Runs only after configuration is assigned, so a failed fetch skips it.
            viewModel.configureGoogleSignIn()

            viewModel.updateState(InitialSetUpHideLoading)
        } catch (failure: Failure) {
            viewModel.updateState(InitialSetUpClearLoading)
            Timber.e("LoginViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
            viewModel.manageError(failure, InitialSetUpDone)
        }
    }
}
