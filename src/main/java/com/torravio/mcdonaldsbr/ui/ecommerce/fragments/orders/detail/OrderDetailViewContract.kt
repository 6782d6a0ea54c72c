/*
 * Groups, as nested types of one sealed contract, an immutable state snapshot, a closed set of
 * one-off actions and a closed set of intents, all holding data only. A state change means
 * building a new UiState, usually with copy. An exhaustive when over UiAction or UiIntent needs no
 * else branch, and it stops compiling when a variant is added without a matching case.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed class OrderDetailViewContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is a state that is not loading, has no items and
     * uses default SupportActions.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<OrderDetailItem> = emptyList(),
        val supportActions: SupportActions = SupportActions()
    )

    /**
     * Data object variants carry no payload and compare equal by type alone, while data class
     * variants compare by their fields.
     */
    sealed class UiAction {
        data object GoBack : UiAction()
        data object ReloadHomeItems : UiAction()
        data class NavigateToPaymentMethods(val paymentPendingOrder: OrderDetailArgs) : UiAction()
        data class NavigateToHereInRestaurant(val orderDetail: PickingMethodsArgs) : UiAction()

        data class CopyTextToClipBoard(val text: String) : UiAction()
        data class NavigateToUrlBrowser(val url: String) : UiAction()

        data class ShowOrderIdCopiedToast(
            val config: CustomToastInfo,
            val orderId: String
        ) : UiAction()

        /**
         * Equality includes the onConfirm lambda, which is compared by reference, so two otherwise
         * identical alerts built with separate lambdas are not equal. Because onConfirm is last,
         * it can be passed as a trailing lambda.
         */
        data class ShowButtonConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()

        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()

        data class NavigateToUrl(val url: String) : UiAction()
        data class OpenPhone(val phoneNumber: String) : UiAction()
        data class OpenWhatsApp(val urlWhatsApp: String) : UiAction()
        data class OpenSalesforce(val chatSupport: ChatSupportUi) : UiAction()

        /**
         * onCancel defaults to a no-op, so a caller that passes only the configuration and a
         * trailing onConfirm lambda gets an alert whose cancel does nothing.
         */
        data class ShowConfirmationAlert(
            val configuration: InformationAlert.Configuration,
            val onCancel: () -> Unit = {},
            val onConfirm: () -> Unit
        ) : UiAction()

        data class ShowCancelOrderAlert(val configuration: InformationAlert.Configuration) : UiAction()

        data class ShowRepeatOrderAlert(
            val configuration: InformationAlert.Configuration,
            val repeatableOrder: RepeatableOrder
        ) : UiAction()

        data class ShowRatingOrder(val args: CsatItemParcel) : UiAction()
        data class ShowErrorAlertAdvancedSale(val configuration: FullScreenAlertArgs) : UiAction()

        data object NavigateToHome : UiAction()
        data object GoToCart : UiAction()
        data object NavigateToMyOrders : UiAction()
    }

    /**
     * Most variants are payload-free objects, and those that need a value carry it, such as an
     * order id string or a link URL.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object SelectFaqs : UiIntent()
        data object OnPhoneSupportHelpClicked : UiIntent()
        data object TrackingUrl : UiIntent()
        data class ExternalLinkClicked(val linkUrl: String) : UiIntent()
        data object CancelOrder : UiIntent()
        data object PaymentClicked : UiIntent()
        data object HereInRestaurant : UiIntent()
        data class OnCopyOrderIdClicked(val orderId: String) : UiIntent()
        data class OnReceiveMcDayOrder(val orderId: String) : UiIntent()

        data object SendScreenViewEvent : UiIntent()
        data object OnCancelOrder : UiIntent()
        data object BackClicked : UiIntent()
        data class OnChatSupportClicked(val chatSupportUi: ChatSupportUi) : UiIntent()
        data class OnCopyTextClicked(val text: String) : UiIntent()
        data class RepeatOrder(val orderId: String) : UiIntent()
        data class RateOrder(val orderId: String) : UiIntent()

        /**
         * Carries the whole RepeatableOrder rather than an order id, unlike RepeatOrder, so
         * whoever handles it receives the order data directly.
         */
        data class UpdateCartRepeatOrder(val repeatableOrder: RepeatableOrder) : UiIntent()
    }
}
