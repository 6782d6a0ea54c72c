/*
 * Loads a country list for a picker screen, records the user's selection, and then either
 * configures the app for that country or returns it to the caller, depending on the origin passed
 * in saved state. Intents arrive through manageIntent, and handlers update UiState with setState
 * or send one-off UiActions with dispatchAction. The selection step reads the countries already
 * held in state, so it acts on whatever list the RequestCountryList intent loaded last. After
 * INIT_APP, the session country is written before configuration is requested and is overwritten
 * again if that request fails.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiAction.ClearEcommerceProductAndCouponCache
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiAction.GenericError
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiAction.GoBack
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiAction.NetworkError
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiIntent.BackPressed
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiIntent.SendScreenViewEvent
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract.UiState
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

@HiltViewModel
class CountriesViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val preferences: PreferencesHandler,
    private val retrieveConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val initSalesForceMarketingCloudUseCase: InitSalesForceMarketingCloudUseCase,
    private val setCountryUseCase: SetCountryUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val clearLoyaltySignUpForm: ClearLoyaltySignUpFormUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    /**
     * Read once at construction; a missing "args" entry throws IllegalArgumentException, so the
     * ViewModel cannot be created without an origin.
     */
    private val origin: CountriesOrigin = savedStateHandle["args"] ?: throw IllegalArgumentException()


    override suspend fun manageIntent(intent: UiIntent) = when (intent) {
        is UiIntent.RequestCountryList -> getCountryList()
        is UiIntent.OnSelectedCountry -> onSelectedCountry(countrySelected = intent.country)
        // The back press takes the default null code, so GoBack carries no country.
        BackPressed -> manageBackPressed()
        is SendScreenViewEvent -> sendScreenNameEvent()
    }

    private suspend fun getCountryList() {
        // The loading flag is set here and cleared either by the success branch below or by
        // manageErrors on a Left.
        setState { copy(isLoading = true) }

        when (val response = getCountryListUseCase.invoke(true)) {
            is Either.Left -> manageErrors(response.value)
            is Either.Right -> {
                setState {
                    copy(
                        isLoading = false,
                        countries = response.value.toUiCountries(preferences.getSessionCountry().orEmpty()),
                        title = origin.getTitleScreen()
                    )
                }
            }
        }
    }

    private suspend fun onSelectedCountry(countrySelected: UiCountry) {
        // Captures the list before the update, so the selection is applied to the countries
        // already in state.
        val countries = state.value.countries
        setState {
            copy(
                countries = countries.selectCountry(countrySelected),
            )
        }
        // Waits 500 ms after the new selection is put into state before the data tasks start.
        delay(500)
        doDataTasks()
    }

    private fun manageErrors(error: Failure) {
        // Only NoInternetConnection maps to NetworkError; every other failure, including other
        // NetworkFailure cases, becomes GenericError.
        when (error) {
            is NetworkFailure.NoInternetConnection -> {
                dispatchAction(NetworkError)
            }
            else -> {
                dispatchAction(GenericError)
            }
        }
        setState { copy(isLoading = false) }
    }

    private fun sendScreenNameEvent() {
        // Reports the screen view with MENU and SELECTED_COUNTRY as its content-group tags.
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.MENU)
                .setContentGroup2(ScreenViewTagAnalytics.SELECTED_COUNTRY)
                .build()
        )
    }

    private fun manageBackPressed(countryCode: String? = null) {
        dispatchAction(GoBack(countryCode))
    }

    private suspend fun doDataTasks() {
        setState { copy(isLoading = true) }
        // If no country is marked selected, the code becomes an empty string and is still passed
        // on.
        val countryCode = state.value.countries.find { it.selected }?.code.orEmpty()
        // Origins other than INIT_APP and CONFIGURATION only toggle the loading flag, so no action
        // is sent.
        when (origin) {
            CountriesOrigin.INIT_APP -> doTaskForInitApp(countryCode)
            CountriesOrigin.CONFIGURATION -> goBackToConfiguration(countryCode)
            else -> {
            }
        }
        // Also runs after the early return in doTaskForInitApp, which already cleared loading
        // through manageErrors.
        setState { copy(isLoading = false) }
    }

    private suspend fun goBackToConfiguration(countryCode: String) {
        // This path only updates analytics and clears the sign-up form; it does not write the
        // session country.
        analyticsManager.setUserCountry(countryCode)
        clearLoyaltySignUpForm()
        dispatchAction(GoBack(countryCode))
    }

    private suspend fun doTaskForInitApp(countryCode: String) {
        // The chosen code is stored before the configuration request is made.
        preferences.setSessionCountry(countryCode)
        when (val retrieveConfigurationResponse = retrieveConfigurationUseCase.invoke(true)) {
            is Either.Left -> {
                // Overwrites the code stored above so the chosen country does not stay in
                // preferences after a failed configuration; returning skips the country update and
                // navigation.
                preferences.setSessionCountry(emptyString())
                manageErrors(retrieveConfigurationResponse.value)
                return
            }
            is Either.Right -> initSalesForceMarketingCloudUseCase(preferences.getSessionCountry().orEmpty())
        }

        // A Left result is ignored, so the screen still navigates back with the code at the end of
        // this method.
        when (setCountryUseCase.invoke(countryCode, true)) {
            is Either.Right -> {
                analyticsManager.setUserCountry(countryCode)
                // Sent only when setting the country succeeds.
                dispatchAction(ClearEcommerceProductAndCouponCache)
            }
            is Either.Left -> { /* Nothing to do here */ }
        }

        manageBackPressed(countryCode)
    }
}
