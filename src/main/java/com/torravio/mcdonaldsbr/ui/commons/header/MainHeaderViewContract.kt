/*
 * Defines the contract for the main header as three nested groups: UiState holds what the header
 * shows, UiIntent lists inputs that can be sent in, and UiAction lists one-off effects that can be
 * sent out. Several actions carry callbacks, so whoever handles an action is handed the code to
 * run on confirm, cancel or end.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.HeaderToastType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderAddressUi
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

class MainHeaderViewContract : BaseViewContract() {
    /**
     * Every field has a default, so UiState() is a complete starting state, with nullable fields
     * set to null and cartItemsAmount set to 0.
     */
    data class UiState(
        val isLoyalty: Boolean = false,
        val ecommerceState: EcommerceState = EcommerceState(),
        val mainHeaderUi: MainHeaderAddressUi = MainHeaderAddressUi(),
        val walkThroughSteps: WalkThroughSteps? = null,
        val deliveryTypeName: DeliveryTypeName? = null,
        val cartItemsAmount: Int = 0
    )

    /**
     * Because UiIntent is sealed, a when over it can be exhaustive. Intents without a payload are
     * data objects, and those with a payload are data classes.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object CheckIfShowModal : UiIntent()
        data object ShowWalkThrough : UiIntent()
        data object OnNextClickWalkThrough : UiIntent()
        data class OnSkipWalkThrough(
            val walkThroughSteps: WalkThroughSteps?,
        ) : UiIntent()

        data class CheckToast(val toastType: HeaderToastType) : UiIntent()
        /**
         * mustShowLoyaltyRestaurant defaults to false, so callers that omit it request a plain
         * delivery type change.
         */
        data class ChangeDeliveryType(
            val type: DeliveryType,
            val mustShowLoyaltyRestaurant: Boolean = false
        ) : UiIntent()

        data object ChangeRestaurantOrAddress : UiIntent()
        data object OnCartClicked : UiIntent()
        data object OnClickAddress : UiIntent()
        data object EmitDialogIsNotShowing : UiIntent()
        data object RestaurantAddressDialogDismissed : UiIntent()
    }

    /**
     * Data class equality compares lambda fields by reference, so two actions holding different
     * callback instances are never equal.
     */
    sealed class UiAction {
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
        /**
         * Unlike ChangeDeliveryType, type is nullable here, so a selection can be requested
         * without a delivery type.
         */
        data class GoToSelection(
            val type: DeliveryType?,
            val mustShowLoyaltyRestaurant: Boolean
        ) : UiAction()
        data object CheckHeaderToast : UiAction()
        data class ShowToastAlert(val toastType: HeaderToastType) : UiAction()
        data object ShowBottomBarWalkThrough : UiAction()
        data class NavigateToRestaurantDetail(
            val type: DeliveryType,
            val restaurant: ParcelizeRestaurant
        ) : UiAction()

        data class ShowChangePlaceAlert(
            val type: DeliveryType,
            val onConfirm: () -> Unit
        ) : UiAction()

        /**
         * onCancel defaults to an empty lambda, so only the confirm callback must be supplied.
         */
        data class ShowConfirmationAlert(
            val onConfirm: () -> Unit,
            val onCancel: () -> Unit = {}
        ) : UiAction()

        data class ShowRestaurantIsNotLoyaltyAlert(
            val text: String,
        ) : UiAction()

        data object GoToCart : UiAction()
    }

}
