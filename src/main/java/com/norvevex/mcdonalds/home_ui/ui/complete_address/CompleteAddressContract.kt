/*
 * Describes what a screen for completing an address exchanges with its state holder: intents carry
 * edits and continue requests in, UiState carries form values and button enablement out, and
 * UiAction requests navigation or an error.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class CompleteAddressContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() starts empty with loading off and the confirm button
     * disabled.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val city: String? = null,
        val state: String? = null,
        val deliveryState: DeliveryType? = null,
        val address: String? = null,
        val complement: String? = null,
        val isEnabledConfirmButton: Boolean = false
    )


    sealed class UiAction {
        data class GoToMapScreen(val point: Point?) : UiAction()
        data class GoToConfirmAddress(val address: Address) : UiAction()

        data object ShowAddressSearchError : UiAction()
    }

    sealed class UiIntent {
        data object Load : UiIntent()
        /**
         * Not a data class, so two intents with the same text are not equal.
         */
        class OnAddressChanged(val address: String) : UiIntent()
        data object OnContinue : UiIntent()
        class OnComplementChanged(val complement: String) : UiIntent()

    }
}
