package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration

class FinalizeOrderViewModel(
    val args: OrderDetailArgs, private val config: GetEcommerceConfigurationUseCase,
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    /**
     * Stays unset until assigned, and reading it before then throws
     * UninitializedPropertyAccessException, so every reader must run after the assignment.
     */
    lateinit var configuration: EcommerceConfiguration



    /* ======================================================================================================================================
   UI Intents
   ====================================================================================================================================== */

    sealed class UiIntent {
        /**
         * Unlike the other intents this is a plain class, so two intents with the same list are
         * unequal and equality falls back to identity.
         */
        class ChangeFiscalFields(val fiscalFieldsData : List<FiscalField>) : UiIntent()
        data class ManageRequestPermission(val request : Boolean) : UiIntent()
        data class OnClickInCustomTip(val customTip: TipConfigurationOrder) : UiIntent()
    }

    /* ======================================================================================================================================
   UI Actions
   ====================================================================================================================================== */

    sealed class UiAction {
        data class ShowDialog(val config: InformationAlert.Configuration) : UiAction()
        /**
         * Stateless actions are objects, so every emission is the same instance.
         */
        object GoToCartBack : UiAction()
        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()
        data class NavigateToPaymentFragment(val payment: PaymentParcel) : UiAction()
        data class NavigateToPaymentBrowser(val url: String) : UiAction()
        object GoBack : UiAction()
        data class GoToOrderDetail(val orderDetailArgs: OrderDetailArgs) : UiAction()
        /**
         * Both callbacks default to no-ops, so the alert can be dismissed without effect. Being a
         * data class, equality also compares the lambdas by reference, so two actions with the
         * same configuration but different lambdas are not equal.
         */
        data class ShowInfoAlert(val configuration: InformationAlert.Configuration, val onConfirm: () -> Unit = {}, val onCancel: () -> Unit = {}) : UiAction()
        data class NavigateToInRestaurant(val orderId: String) : UiAction()
        object NavigateToHome : UiAction()
        object NavigateToMyOrders : UiAction()
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiAction()
        /**
         * Unlike ShowInfoAlert, onConfirm has no default, so the sender must always supply the
         * confirm behaviour. There is no cancel callback.
         */
        data class ShowButtonConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()
    }
}
