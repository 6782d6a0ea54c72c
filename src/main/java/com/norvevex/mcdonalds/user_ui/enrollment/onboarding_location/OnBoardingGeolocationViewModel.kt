/*
 * Drives the onboarding step that tries to pick the user's country from their location before
 * sending them to a manual country list. A click intent requests location permission, resolves a
 * country code from the location and checks it against the configured country list. On a match,
 * the code stores the country in preferences, forces a configuration refresh, initialises
 * marketing-cloud messaging and saves the country. It then asks the screen to clear e-commerce
 * caches before navigating. Any failure up to the match falls back to the country list, and the
 * loading flag wraps the whole flow.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.location_usecases.address.GetCountryFromLocationUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import javax.inject.Inject

class OnBoardingGeolocationViewModel @Inject constructor(
    private val permissionsRequester: PermissionsRequester,
    private val getCountryFromLocation: GetCountryFromLocationUseCase,
    private val getCountryList: GetCountryListUseCase,
    private val retrieveConfiguration: RetrieveCountryConfigurationUseCase,
    private val initSalesForceMarketingCloud: InitSalesForceMarketingCloudUseCase,
    private val setCountryUseCase: SetCountryUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,
    screenViewEventUseCase: SendScreenViewEventUseCase,
) :
    BaseViewModelWithActions<OnBoardingGeolocationContract.UiState, OnBoardingGeolocationContract.UiIntent, OnBoardingGeolocationContract.UiAction>() {

    override val initialViewState = OnBoardingGeolocationContract.UiState()

    init {
        // Sent once per ViewModel instance, at construction, rather than on each screen display.
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.GEOLOCATE)
                .build()
        )
    }


    override suspend fun manageIntent(intent: OnBoardingGeolocationContract.UiIntent) {
        when (intent) {
            OnBoardingGeolocationContract.UiIntent.OnClick -> {
                setUserCountry()
            }
        }
    }

    private suspend fun setUserCountry() {
        // Every branch below resets loading to false, including when doTaskForInitApp returns
        // early on a configuration error.
        setState { copy(loading = true) }
        val requestPermission =
            permissionsRequester.requestPermissions(Permissions.location)
        // The permission outcome is recorded in analytics whether it was granted or denied.
        analyticsManager.setUserGeolocation(requestPermission)
        if (!requestPermission) {
            dispatchAction(OnBoardingGeolocationContract.UiAction.GoToCountries)
            setState { copy(loading = false) }
        } else {
            // Right carries a country code that is later compared against the code of each
            // configured country.
            when (val newCountry = getCountryFromLocation()) {
                is Either.Left -> {
                    dispatchAction(OnBoardingGeolocationContract.UiAction.GoToCountries)
                    setState { copy(loading = false) }
                }

                is Either.Right -> {
                    when (val result = getCountryList()) {
                        is Either.Left -> {
                            dispatchAction(OnBoardingGeolocationContract.UiAction.GoToCountries)
                            setState { copy(loading = false) }
                        }

                        is Either.Right -> {
                            val countryList = result.value
                            val countrySelected =
                                countryList.find { it.code == newCountry.value }
                            countrySelected?.let { country ->
                                doTaskForInitApp(country.code)
                            } ?: dispatchAction(OnBoardingGeolocationContract.UiAction.GoToCountries)
                            setState { copy(loading = false) }
                        }
                    }
                }
            }
        }
    }

    private suspend fun doTaskForInitApp(countryCode: String) {
        // The country is stored before the forced configuration fetch, and the marketing
        // initialisation reads it back from preferences instead of taking countryCode directly.
        preferences.setSessionCountry(countryCode)
        val result = retrieveConfiguration(
            forceUpdate = true
        )
        when (result) {
            is Either.Left -> {
                dispatchAction(
                    OnBoardingGeolocationContract.UiAction.ShowGenericError(
                        CustomToastInfo(
                            message = stringsProvider(R.string.error_unexpected),
                            icon = R.drawable.ic_small_light_red_error,
                            type = ToastType.Error
                        )
                    )
                )
                // Returning here skips saving the country and navigating, so the user stays on
                // this screen with the error toast.
                return
            }

            is Either.Right -> {
                val country = preferences.getSessionCountry().orEmpty()
                initSalesForceMarketingCloud(country)
            }
        }
        val resultSetCountry = setCountryUseCase.invoke(
            countryIso = countryCode,
            isPushNotification = true
        )
        if (resultSetCountry.isRight()) {
            // Navigation is deferred into a callback carried by the cache-clear action, so it runs
            // only when whoever handles that action invokes it.
            dispatchAction(
                OnBoardingGeolocationContract.UiAction.ClearEcommerceProductAndCouponCache(
                    countryCode
                ) {
                    navigateAfterSaveCountry(countryCode)
                }
            )
        }
    }

    /**
     * Called only from the cache-clear callback, after the country has been saved successfully.
     */
    private fun navigateAfterSaveCountry(countryCode: String) {
        analyticsManager.setUserCountry(countryCode)
        dispatchAction(OnBoardingGeolocationContract.UiAction.OnSelectedCountry)
    }

}
