/*
 * Prepares the authentication screen by showing loading, reporting the screen name, resetting
 * identification and fiscal-field preferences, requesting coupon and catalog cache clearing,
 * loading country configuration and list, and configuring Google, then publishing the session
 * country, its brand and whether promotions show. A Failure thrown anywhere stops loading, is
 * logged and goes to the shared error handler with an empty retry.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure

import timber.log.Timber

private suspend fun AuthenticationViewModel.initializeScreen() {
    try {
        setState { copy(isLoading = true) }
        sendScreenNameEvent()
        with(preferencesHandler) {
            isIdentifiedUser = false
            ecommercePreferences.rememberFiscalFieldsInFuturePurchases = false
            dispatchAction(AuthenticationContract.UiAction.ClearHomeCouponsAndCatalogCache)
            // A failed configuration lookup stores null here instead of aborting initialization.
            configuration = retrieveCountryConfigurationUseCase().getOrNull()
            configureGoogle()
            val countries = getCountryList().getOrNull()
            val countryDataUI = countries?.run { countries.selectCountry(sessionCountry) }
            val brand = CountryDefault.Companion.getBrand(sessionCountry)
            setState {
                copy(isLoading = false,
                    selectedCountry = countryDataUI,
                    countryBrand = brand,
                    showPromotions = args?.fromInit.orFalse()
                )
            }
        }
    } catch (failure: Failure) {
        setState { copy(isLoading = false) }
        // printStackTrace() runs while the message is built and contributes its Unit result
        Timber.e("AuthenticationViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
        manageError(failure) {}
    }
}
