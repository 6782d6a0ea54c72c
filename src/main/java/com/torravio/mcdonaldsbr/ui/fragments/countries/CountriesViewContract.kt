/*
 * Declares the countries screen's state, inputs and one-shot outputs as types nested in a
 * BaseViewContract subclass. UiState is the screen snapshot, UiIntent lists the requests the
 * screen can make, and UiAction lists the effects it can receive, such as errors, navigation or
 * clearing a cache.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure

class CountriesViewContract : BaseViewContract() {
    /**
     * The defaults give an idle screen with no countries and nothing selected.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val countries: List<Country> = emptyList(),
        val countrySelected: Country? = null,
    )

    sealed class UiIntent {
        data object RequestCountryList : UiIntent()
        data object DoRequestWithSelectedCountry : UiIntent()

        data object BackPressed : UiIntent()
        /**
         * Carries the Failure so that the error can be mapped to NetworkError or GenericError.
         */
        data class ManageErrors(val error: Failure) : UiIntent()
        data object SendScreenViewEvent : UiIntent()
    }

    sealed class UiAction {
        data object NetworkError : UiAction()
        data object GenericError : UiAction()

        data object Navigate : UiAction()
        data object Finish : UiAction()
        data object GoBack : UiAction()

        data object ClearEcommerceProductAndCouponCache : UiAction()

        /**
         * The only action that carries data: the country code to return with.
         */
        data class GoBackToConfiguration(val countryCode: String) : UiAction()
    }
}
