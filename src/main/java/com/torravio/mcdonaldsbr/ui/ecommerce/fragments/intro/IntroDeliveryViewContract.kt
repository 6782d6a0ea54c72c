/*
 * Groups three nested types under a BaseViewContract subclass: UiIntent for inputs, UiState for
 * displayed data, and UiAction for one-off outcomes.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro

import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed class IntroDeliveryViewContract : BaseViewContract() {
    sealed class UiIntent {
        data object Load : UiIntent()
        data object OnBackPressed : UiIntent()
        data object StartDelivery : UiIntent()
        data class SelectDeliveryType(val type: DeliveryType) : UiIntent()
    }

    /**
     * The defaults give a complete state before any loading: PickUp is selected, delivery is
     * inactive, and there is no title or description.
     */
    data class UiState(
        val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val selectedType: DeliveryType = DeliveryType.PickUp,
        val isDeliveryActive: Boolean = false,
        val title: String? = null,
        val description: String? = null,
    )

    sealed class UiAction {
        data object NavigateToHome : UiAction()
        /**
         * Unlike the StartDelivery intent, which has no fields, this action carries the
         * DeliveryType to use.
         */
        data class StartDelivery(val type: DeliveryType) : UiAction()
    }
}
