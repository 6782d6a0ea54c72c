/*
 * Decides where the geolocation entry screen goes next. A GoCountries intent is passed straight on
 * as the matching action. An OnInit intent reads the stored permission and session preferences and
 * then dispatches either the country list or onboarding.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SelectCountriesWithGeolocationViewModel @Inject constructor(
    private val permissionsPreferencesHandler: PermissionsPreferencesHandler,
    private val preferencesHandler: PreferencesHandler
) : BaseViewModelWithActions<SelectCountriesWithGeolocationContract.UiState,
        SelectCountriesWithGeolocationContract.UiIntent,
        SelectCountriesWithGeolocationContract.UiAction>() {

    override val initialViewState = SelectCountriesWithGeolocationContract.UiState()

    override suspend fun manageIntent(uiIntent: SelectCountriesWithGeolocationContract.UiIntent) {
        when (uiIntent) {
            SelectCountriesWithGeolocationContract.UiIntent.GoCountries -> dispatchAction(
                SelectCountriesWithGeolocationContract.UiAction.GoCountries
            )
            SelectCountriesWithGeolocationContract.UiIntent.OnInit -> onInit()
        }
    }

    private fun onInit() {
        setState { copy(isLoading = true) }
        // Goes to countries only if the location permission alert was already shown and a
        // non-blank session country is stored. If the alert was shown but the session country is
        // null or "", or if the alert was never shown, it goes to onboarding.
        val showCountries =
            if (permissionsPreferencesHandler.locationPermissionAlertShowed) !preferencesHandler.getSessionCountry().isNullOrBlank() else false
        dispatchAction(if (showCountries) SelectCountriesWithGeolocationContract.UiAction.GoCountries else SelectCountriesWithGeolocationContract.UiAction.GoOnboarding)
    }

}
