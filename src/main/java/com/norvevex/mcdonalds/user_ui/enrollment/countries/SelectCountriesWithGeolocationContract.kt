/*
 * Defines the messages for the geolocation entry screen: intents for starting up and for opening
 * the countries list, navigation actions to onboarding or to the country list, and a loading flag
 * as state.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class SelectCountriesWithGeolocationContract : BaseViewContract() {

    sealed class UiIntent {
        object GoCountries : UiIntent()
        object OnInit : UiIntent()
    }

    sealed class UiAction {
        object GoOnboarding : UiAction()
        object GoCountries : UiAction()
    }

    data class UiState(
        val isLoading: Boolean = false
    )
}
