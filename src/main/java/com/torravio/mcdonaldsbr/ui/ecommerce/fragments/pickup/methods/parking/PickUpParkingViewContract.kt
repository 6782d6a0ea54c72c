/*
 * Holds the contract for a parking-number pickup screen: intents carry user input in, UiState
 * describes loading, the typed number and which controls are enabled, and UiAction carries one-off
 * events.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder

class PickUpParkingViewContract : BaseViewContract() {

    data class UiState(
        val isLoading: Boolean = false,
        val parkingNumber: String? = null,
        val isContinueEnabled: Boolean = false,
        val isTypingEnabled: Boolean = true,
    )


    sealed class UiAction {
        /**
         * onConfirm defaults to a no-op, so an alert can be shown with nothing run on confirm.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()

        data class NavigateToResult(val order: ParcelOrder) : UiAction()
    }

    sealed class UiIntent {
        /**
         * Carries the raw typed text as a String.
         */
        data class TypeParkingNumber(val number: String) : UiIntent()
        data object Continue : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data object SendScreenAnalytics : UiIntent()
    }
}
