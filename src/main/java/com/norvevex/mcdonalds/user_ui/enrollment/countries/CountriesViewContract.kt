/*
 * Defines the messages for the country list screen. The view sends intents to a view model. The
 * view model answers with one-off actions (going back, clearing a cache, errors) and with a state
 * that holds a loading flag, the countries shown and an optional title.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class CountriesViewContract : BaseViewContract() {

    sealed class UiIntent {
        object SendScreenViewEvent : UiIntent()
        object RequestCountryList : UiIntent()
        object BackPressed : UiIntent()
        data class OnSelectedCountry(val country: UiCountry) : UiIntent()
    }

    sealed class UiAction {
        data class GoBack(val countryCode: String?) : UiAction()
        object ClearEcommerceProductAndCouponCache : UiAction()
        object GenericError : UiAction()
        object NetworkError : UiAction()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val countries: List<UiCountry> = emptyList(),
        val title: Int? = null
    )
}
