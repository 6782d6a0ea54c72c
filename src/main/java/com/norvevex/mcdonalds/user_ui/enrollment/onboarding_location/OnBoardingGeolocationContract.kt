/*
 * Declares the geolocation onboarding screen's action, intent and state types: UiState holds only
 * a loading flag, and UiIntent has one click case.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo

class OnBoardingGeolocationContract : BaseViewContract() {
    sealed class UiAction {
        data object OnSelectedCountry : UiAction()
        data object GoToCountries : UiAction()
        /**
         * Pairs a country code with a callback lambda; because data-class equality includes the
         * lambda, two separately created instances usually compare unequal.
         */
        data class ClearEcommerceProductAndCouponCache(val countryCode: String, val onAction : () -> Unit): UiAction()
        data class ShowGenericError(val info: CustomToastInfo) : UiAction()
    }

    sealed class UiIntent {
        data object OnClick: UiIntent()
    }

    data class UiState(
        val loading : Boolean = false
    )
}
