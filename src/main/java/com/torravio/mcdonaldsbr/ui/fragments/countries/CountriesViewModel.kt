/*
 * Drives a country-picker screen: manageIntent routes each intent to loading the country list,
 * handling back presses and errors, or sending a screen-view event. The tapped country is kept in
 * UiState, and doDataTasks reads it later, so onCountryClicked has to run before
 * DoRequestWithSelectedCountry. What follows the selection depends on the origin taken from saved
 * state. From app start it stores the session country, loads configuration and ecommerce data, and
 * then navigates; from configuration it resets loyalty sign-up data and returns the code. Failures
 * from either path come back as ManageErrors intents.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.SaveCountryListInCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CountriesViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val preferences: PreferencesHandler,
    private val saveCountryListInCacheUseCase: SaveCountryListInCacheUseCase,
    private val retrieveConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val initSalesForceMarketingCloudUseCase: InitSalesForceMarketingCloudUseCase,
    private val setCountryUseCase: SetCountryUseCase,
    private val analyticsManager: AnalyticsManager,
    private val loyaltyPreferencesHandler: LoyaltyPreferencesHandler,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val clearLoyaltySignUpForm: ClearLoyaltySignUpFormUseCase
) : BaseViewModelWithActions<CountriesViewContract.UiState, CountriesViewContract.UiIntent, CountriesViewContract.UiAction>() {

    /**
     * The origin is read once at construction from the "args" entry, and a missing value throws
     * IllegalArgumentException.
     */
    private val origin: CountriesOrigin =
        savedStateHandle.get<CountriesOrigin>("args") ?: throw IllegalArgumentException()

    override val initialViewState = CountriesViewContract.UiState()

    override suspend fun manageIntent(intent: CountriesViewContract.UiIntent) {
        when (intent) {
            is CountriesViewContract.UiIntent.RequestCountryList -> getCountryList()
            is CountriesViewContract.UiIntent.DoRequestWithSelectedCountry -> doDataTasks()
            is CountriesViewContract.UiIntent.ManageErrors -> manageErrors(intent.error)
            is CountriesViewContract.UiIntent.BackPressed -> manageBackPressed()
            is CountriesViewContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.MENU)
                .setContentGroup2(ScreenViewTagAnalytics.SELECTED_COUNTRY)
                .build()
        )
    }

    private fun manageBackPressed() {
        // Only CONFIGURATION returns within the flow; every other origin, INIT_APP included,
        // finishes the screen.
        when (origin) {
            CountriesOrigin.CONFIGURATION -> dispatchAction(CountriesViewContract.UiAction.GoBack)
            else -> dispatchAction(CountriesViewContract.UiAction.Finish)
        }
    }

    private fun manageErrors(error: Failure) {
        // NoInternetConnection has its own action, and any other Failure becomes GenericError.
        when (error) {
            is NetworkFailure.NoInternetConnection -> dispatchAction(CountriesViewContract.UiAction.NetworkError)
            else -> dispatchAction(CountriesViewContract.UiAction.GenericError)
        }
    }

    private suspend fun getCountryList() {
        setState { copy(isLoading = true) }
        // On success the list is cached before it is put into state; on failure the error is
        // re-sent as a ManageErrors intent. Loading is cleared afterwards in both cases.
        when (val result = getCountryListUseCase.invoke(true)) {
            is Either.Right -> {
                saveCountryListInCacheUseCase.invoke(result.value)
                setState { copy(countries = result.value) }
            }
            is Either.Left -> {
                sendIntent(CountriesViewContract.UiIntent.ManageErrors(result.value))
            }
        }
        setState { copy(isLoading = false) }
    }

    fun onCountryClicked(country: Country) {
        // This only records the choice; no request starts until DoRequestWithSelectedCountry
        // arrives.
        setState { copy(countrySelected = country) }
    }


    private fun doDataTasks() {
        // The work is launched rather than awaited, so manageIntent returns before these tasks
        // finish.
        viewModelScope.launch {
            try {
                setState { copy(isLoading = true) }
                // With no country selected, the code is an empty string and is passed on
                // unchanged.
                val countryCode = state.value.countrySelected?.code ?: ""

                when (origin) {
                    CountriesOrigin.INIT_APP -> doTaskForInitApp(countryCode)
                    CountriesOrigin.CONFIGURATION -> goBackToConfiguration(countryCode)
                    else -> Unit
                }
            } catch (failure: Failure) {
                // Only Failure is caught here. The session country, which doTaskForInitApp may
                // already have stored, is overwritten with an empty string before the error is
                // routed.
                Timber.e("CountriesViewModel: doDataTasks() -> ${failure.message}")
                preferences.setSessionCountry("")
                sendIntent(CountriesViewContract.UiIntent.ManageErrors(failure))
            }
            // This line runs after success and after a caught Failure; any other exception type
            // skips it.
            setState { copy(isLoading = false) }
        }
    }

    private suspend fun goBackToConfiguration(countryCode: String) {
        // The loyalty shown-flag and sign-up form are reset before the action fires, so the
        // configuration screen receives the code only after that data is cleared.
        analyticsManager.setUserCountry(countryCode)
        loyaltyPreferencesHandler.setHasBeenShownLoyaltySignUpFlow(false)
        clearLoyaltySignUpForm.invoke()
        dispatchAction(CountriesViewContract.UiAction.GoBackToConfiguration(countryCode))
    }

    private suspend fun doTaskForInitApp(countryCode: String) {
        // The country is stored first because the Marketing Cloud init below reads it back from
        // preferences rather than taking countryCode.
        preferences.setSessionCountry(countryCode)

        // A Left is thrown as its Failure and caught in doDataTasks, which skips the rest of this
        // method; the configuration value itself is not used here.
        val configuration = when (val result = retrieveConfigurationUseCase.invoke(true)) {
            is Either.Right -> result.value
            is Either.Left -> throw result.value
        }

        initSalesForceMarketingCloudUseCase.invoke(preferences.getSessionCountry().orEmpty())

        // Ecommerce caches are cleared and their configuration fetched only when setting the
        // country succeeds. A Left is ignored, and navigation still happens.
        when (setCountryUseCase.invoke(countryCode, true)) {
            is Either.Right -> {
                dispatchAction(CountriesViewContract.UiAction.ClearEcommerceProductAndCouponCache)
                getEcommerceConfiguration.invoke(true)
            }
            is Either.Left -> Unit
        }
        analyticsManager.setUserCountry(countryCode)
        dispatchAction(CountriesViewContract.UiAction.Navigate)
    }

}
