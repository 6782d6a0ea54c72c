package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.errors_commons.models.Failure
import timber.log.Timber

/**
 * Runs the first-load sequence of the login screen, turning any Failure from it into an error
 * state instead of letting it escape.
 */
internal class LoginViewModelInitialSetUp1(private val viewModel: LoginViewModel) {

    @Suppress("ApplySharedPref")
    suspend operator fun invoke() {
        try {
            viewModel.setState {
                copy(
                    onLoadingFirstTime = false
                )
            }
            // Reset auth values
            viewModel.preferencesHandler.setIdentifiedUser(false)
            // Reset runs before the configuration fetch, so stale auth flags are cleared even when
            // that fetch fails.
            viewModel.ecommercePreferences.setRememberFiscalFieldsInFuturePurchases(false)

            viewModel.dispatchAction(LoginViewContract.UiAction.ClearHomeCouponsAndCatalogCache)

            val result = viewModel.retrieveCountryConfigurationUseCase.invoke()

            // A failed result becomes null here rather than throwing, so the catch only sees
            // Failures thrown elsewhere.
            viewModel.configuration = result.getOrNull()
            viewModel.configureGoogleSignIn()

            viewModel.setState {
                copy(
                    onErrorConfiguration = false,
                    onLoadingFirstTime = true
                )
            }
        } catch (failure: Failure) {
            viewModel.setState {
                copy(
                    onErrorConfiguration = false,
                    onLoadingFirstTime = false
                )
            }
            // Logs the failure, then hands it to the shared error handler with a no-op retry.
            Timber.e("LoginViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
            viewModel.manageError(failure) {}
        }
    }
}
