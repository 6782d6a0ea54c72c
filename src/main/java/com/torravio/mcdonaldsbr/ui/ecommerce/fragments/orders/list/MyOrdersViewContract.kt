/*
 * Declares the contract for an orders list screen: an immutable UiState snapshot, UiIntent values
 * for user and lifecycle input, and UiAction values for navigation, alerts and other one-off
 * effects. Intents are the inbound side and actions the outbound side. The three nested
 * hierarchies share no state, and each variant carries only the data it names.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed class MyOrdersViewContract : BaseViewContract() {

    /**
     * The defaults describe a screen with nothing loaded. showEmptyState is its own flag and is
     * not derived from items, so whoever builds the state must keep the two consistent.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<MyOrdersItem> = emptyList(),
        val showEmptyState: Boolean = false
    )

    /**
     * Data-object intents carry no payload and are equal by type. Data-class intents are equal
     * when their fields are, so two SelectOrder intents for equal items compare equal.
     */
    sealed class UiIntent {
        data object InitLoading : UiIntent()
        data object RefreshOrders : UiIntent()
        data object LoadMore : UiIntent()
        data object RetrieveTabItemPosition : UiIntent()
        data object BackClicked : UiIntent()
        data class SelectOrder(val item: MyOrdersItem) : UiIntent()
        data class TrackingUrl(val item: MyOrdersItem) : UiIntent()
        data class SendScreenViewEvent(val comesFromRating: Boolean) : UiIntent()
        /**
         * tabPosition is a raw Int and is not range-checked here.
         */
        data class ChangeList(val tabPosition: Int) : UiIntent()
        data class RepeatOrder(val orderId: String) : UiIntent()
        data class ReceiveOrder(val orderId: String) : UiIntent()
        data class CancelOrder(val item: MyOrdersItem) : UiIntent()
        data class PayOrder(val item: MyOrdersItem) : UiIntent()
        data class HereInRestaurant(val item: MyOrdersItem) : UiIntent()
        data class OnRatingOrder(val item: MyOrdersItem) : UiIntent()
        /**
         * Takes only an order id, the same shape ShowCancelOrderAlert carries, whereas CancelOrder
         * takes the whole item.
         */
        data class OnCancelOrder(val orderId: String) : UiIntent()
    }

    sealed class UiAction {
        data object GoHome : UiAction()
        data object GoBack : UiAction()
        data object ReloadHomeItems : UiAction()
        data object GoToCart : UiAction()
        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()
        data class SetTabPosition(val tabPosition: Int) : UiAction()
        data class NavigateToOrderDetail(val args: OrderDetailLiteArgs) : UiAction()
        /**
         * onCancel defaults to a no-op, so callers may pass only onConfirm. Because the fields
         * include lambdas, equality between two instances depends on lambda identity.
         */
        data class ShowConfirmationAlert(
            val configuration: InformationAlert.Configuration,
            val onCancel: () -> Unit = {},
            val onConfirm: () -> Unit,
        ) : UiAction()

        /**
         * Unlike ShowConfirmationAlert, this alert offers no cancel callback.
         */
        data class ShowButtonConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()

        data class ShowErrorAlertAdvancedSale(val configuration: FullScreenAlertArgs) : UiAction()
        data class ShowCancelOrderAlert(
            val config: InformationAlert.Configuration,
            val orderId: String
        ) : UiAction()

        data class GoToHereInRestaurant(val orderDetailArgs: PickingMethodsArgs) : UiAction()
        data class GoToFinalizeOrder(val orderDetailArgs: OrderDetailArgs) : UiAction()
        data class ShowRatingOrder(val args: CsatItemParcel) : UiAction()
        data class NavigateToUrl(val url: String) : UiAction()
    }
}
