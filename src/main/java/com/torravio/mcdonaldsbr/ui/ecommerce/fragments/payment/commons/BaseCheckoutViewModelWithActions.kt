package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditCardOrderArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EnrolledCardItem
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.ViewModelActionsDelegate
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalFieldsConfiguration
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.EnrollmentState
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoInfoPayment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsResult
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import javax.inject.Inject

/**
 * Base of the payment screens (checkout, edit payment methods, my payment methods): one state shared by
 * them, the intents and actions they send, and the error manager that turns a failed order or payment
 * call into the alert or navigation the screen shows. Checkout-only intents and actions
 * ([UiCheckoutIntent], [UiCheckoutAction]) and card-edition actions ([UiEditCardsAction]) are subtypes of
 * the shared ones, so one channel carries them all.
 */
abstract class BaseCheckoutViewModelWithActions<S : BaseCheckoutViewModelWithActions.UiState,
        I : BaseCheckoutViewModelWithActions.UiIntent,
        A : BaseCheckoutViewModelWithActions.UiPaymentAction> : BaseViewModelWithActions<S, I, A>() {

    //region Dagger factory
    @Inject
    lateinit var errorManagerFactory: CheckoutErrorManagerFactory<UiState, UiIntent>
    //endregion

    /** Id of the order being paid; empty while none has been created. */
    open val orderId: String = ""

    /** Reloads the order already created, after an error that may have changed it. */
    open fun refreshCreatedOrder() {}

    /** Built on first use, once the factory has been injected. */
    @Suppress("UNCHECKED_CAST")
    val errorManager: CheckoutErrorManager<UiState, UiIntent> by lazy {
        // UiState is a final data class, so S can only be UiState itself and the cast of a
        // reducer's result to S holds. getOrderId and refreshCreatedOrder are lambdas, so each
        // call reads the current orderId and the subclass override.
        errorManagerFactory.create(
            parentVm = ViewModelActionsDelegate(
                scope = viewModelScope,
                setState = { reducer -> setState { reducer(this) as S } },
                getState = { state.value },
                sendIntent = { intent -> sendIntent(intent as I) },
                dispatchAction = { action -> dispatchAction(action as A) }
            ),
            getOrderId = { orderId },
            refreshCreatedOrder = { refreshCreatedOrder() }
        )
    }

    /**
     * One immutable state for all payment screens. Each screen changes it by copying, as
     * CheckoutViewModelVarStorage.load does with deliveryType, and fields a screen does not use
     * keep their defaults. isNewCardEnabled is the only flag that starts true. fiscalFieldsData is
     * nullable, unlike the other lists, which start empty.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showPaymentLoading: Boolean = false,
        val showNewPaymentLoading: Boolean = false,
        val isPayButtonEnabled: Boolean = false,
        val budgetState: BudgetState = BudgetState(),
        val address: String? = null,
        val payments: List<PaymentMethodMain> = emptyList(),
        val deliveryType: DeliveryType? = null,
        val aopCouponDiscount: CouponDiscount? = null,
        val employeeCouponDiscount: CouponDiscount? = null,
        val orderAlreadyCreatedDiscount: CouponDiscount? = null,
        val tipsOptions: List<TipConfigurationOrder> = emptyList(),
        val fiscalFieldsData: List<FiscalField>? = null,
        val fiscalFieldsConfiguration: FiscalFieldsConfiguration = FiscalFieldsConfiguration(),
        val isLoyaltyPointOrder: Boolean = false,
        val showCheckoutAlert: Boolean = false,
        val showIsNearFromPickupZoneAlert: Boolean = false,
        val showChangeAddressButton: Boolean = false,
        val paymentMethods: List<EnrolledCardItem> = emptyList(),
        val showEmptyView: Boolean = false,
        val showInfoLayout: Boolean = false,
        val isNewCardEnabled: Boolean = true
    )

    /**
     * Open rather than sealed, so a when expression over UiIntent cannot be exhaustive and needs
     * an else branch.
     */
    open class UiIntent {
        object Load : UiIntent()
        object SendScreenViewEvent : UiIntent()
        object OnBackPressed : UiIntent()
        object OnAddNewCard : UiIntent()
        object RetryPayment : UiIntent()
        object GoToOrderDetail : UiIntent()
        object OnPayWithSelectedCard : UiIntent()
        data class OnCardClicked(val item: EnrolledCardItem) : UiIntent()
        data class OnRemoveCard(val item: EnrolledCardItem) : UiIntent()
        /**
         * EnrollmentState is nullable in this intent and the next two, so their handlers must also
         * cover a Yuno screen that returned no state. In OnPayAndEnrollResult, ott is nullable
         * too.
         */
        data class OnEnrollmentResult(val state: EnrollmentState?) : UiIntent()
        data class OnContinuePayment(val state: EnrollmentState?) : UiIntent()
        data class OnPayAndEnrollResult(val ott: String?, val state: EnrollmentState?) : UiIntent()
        /**
         * ValidateAsyncPaymentState and HandleYunoPaymentResult accept a null result;
         * OnYunoStateReturned is the only Yuno result intent that requires one.
         */
        data class ValidateAsyncPaymentState(val result: YunoPaymentsResult?) : UiIntent()
        data class HandleYunoPaymentResult(val result: YunoPaymentsResult?) : UiIntent()
        data class OnYunoStateReturned(val result: YunoPaymentsResult) : UiIntent()
    }

    /** Intents only the checkout screen sends. */
    sealed class UiCheckoutIntent : UiIntent() {
        /**
         * Sealed, so a when over UiCheckoutIntent alone can be exhaustive. Intents sent on the
         * shared channel still arrive typed as UiIntent.
         */
        object LoadData : UiCheckoutIntent()
        object NavigateBack : UiCheckoutIntent()
        object StartOnPay : UiCheckoutIntent()
        object CheckIfAlreadyCreatedOrder : UiCheckoutIntent()
        object ClearFiscalFields : UiCheckoutIntent()
        object OnRequestFiscalFields : UiCheckoutIntent()
        object ChangeDirectionButtonClicked : UiCheckoutIntent()
        /**
         * The selected PaymentMethodMain can be tested with isYunoPayment to tell a Yuno method
         * from the others.
         */
        data class OnPaymentSelected(val selected: PaymentMethodMain) : UiCheckoutIntent()
        data class ManageLocationPermission(val permission: Boolean) : UiCheckoutIntent()
        data class ManageRequestPermission(val request: Boolean) : UiCheckoutIntent()
        data class ChangeFiscalFields(val fiscalFieldsData: List<FiscalField>) : UiCheckoutIntent()
        data class OnTipSelected(val tip: TipConfigurationOrder) : UiCheckoutIntent()
        data class OnClickInCustomTip(val customTip: TipConfigurationOrder) : UiCheckoutIntent()
        /**
         * The tip text arrives as a raw String alongside its tip, so turning it into an amount is
         * up to the handler.
         */
        data class OnDoneChangedTextTip(val tip: TipConfigurationOrder, val textTip: String) : UiCheckoutIntent()
        data class OnModifiedTipText(val tip: TipConfigurationOrder, val text: String) : UiCheckoutIntent()
        /**
         * Shares its name with UiCheckoutAction.RetryYunoPay but is a separate class, so use the
         * qualified name when both are in scope.
         */
        data class RetryYunoPay(val orderId: String) : UiCheckoutIntent()
    }

    /** Actions every payment screen handles. */
    open class UiPaymentAction {
        object NavigateToHome : UiPaymentAction()
        object NavigateToMyOrders : UiPaymentAction()
        /**
         * A separate object from UiCheckoutAction.ClearCartCache. A handler matching one of them
         * does not match the other.
         */
        object ClearCartCache : UiPaymentAction()
        object GoToOrderDetailFromYunoAlert : UiPaymentAction()
        data class ChangeDeliveryType(val type: DeliveryType) : UiPaymentAction()
        data class NavigateToInRestaurant(val orderId: String) : UiPaymentAction()
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiPaymentAction()
        /**
         * A data class holding a lambda: two instances are equal only when they hold the same
         * lambda instance.
         */
        data class ShowButtonConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiPaymentAction()
        /**
         * A plain class, so no two instances are equal. Both callbacks default to no-ops, so an
         * alert that only informs can omit them. UiEditCardsAction.ShowInfoAlert repeats this
         * shape as a separate type.
         */
        class ShowInfoAlert(
            alertConfig: InformationAlert.Configuration,
            onConfirmAction: () -> Unit = {},
            onCancelAction: () -> Unit = {}
        ) : UiPaymentAction() {
            val configuration = alertConfig
            val onConfirm = onConfirmAction
            val onCancel = onCancelAction
        }
        /**
         * Three types are named GoToOrderDetail: the intent, this plain-class action and the
         * data-class action in UiCheckoutAction. The args are exposed as orderDetailArgs in both
         * actions.
         */
        class GoToOrderDetail(orderDetailLiteArgs: OrderDetailLiteArgs) : UiPaymentAction() {
            val orderDetailArgs = orderDetailLiteArgs
        }
        data class ShowYunoPaymentAlert(val config: FullScreenAlertArgs) : UiPaymentAction()
        /**
         * StartEnrollment, ContinuePayment and StartCheckoutAndContinuePayment carry only the
         * YunoInfoPayment and no callback, unlike StartYunoPaymentsFlow.
         */
        data class StartEnrollment(val info: YunoInfoPayment) : UiPaymentAction()
        data class ContinuePayment(val info: YunoInfoPayment) : UiPaymentAction()
        data class StartCheckoutAndContinuePayment(val info: YunoInfoPayment) : UiPaymentAction()
        /** [onResult] receives what the Yuno screen returns, for the flow that started it. */
        class StartYunoPaymentsFlow(
            val info: YunoInfoPayment,
            val onResult: (YunoPaymentsResult?) -> Unit
        ) : UiPaymentAction()
    }

    /** Actions of the card list screens (edit payment methods, my payment methods). */
    sealed class UiEditCardsAction : UiPaymentAction() {
        /**
         * UiEditCardsAction is sealed, so a when over it is exhaustive without else, while its
         * parent UiPaymentAction stays open.
         */
        object GoBackToCheckout : UiEditCardsAction()
        object RetryPayment : UiEditCardsAction()
        /**
         * orderCreated is nullable, so the receiving screen must handle going back with no order.
         */
        data class GoBack(val orderCreated: Order?) : UiEditCardsAction()
        data class ShowToast(val data: CustomToastInfo) : UiEditCardsAction()
        class ShowInfoAlert(
            alertConfig: InformationAlert.Configuration,
            onConfirmAction: () -> Unit = {},
            onCancelAction: () -> Unit = {}
        ) : UiEditCardsAction() {
            val configuration = alertConfig
            val onConfirm = onConfirmAction
            val onCancel = onCancelAction
        }
        /**
         * Offers only a confirm callback, and exposes its fields as config and confirm, not under
         * ShowInfoAlert's configuration and onConfirm names.
         */
        class ShowConfirmationAlert(
            alertConfig: InformationAlert.Configuration,
            onConfirmAction: () -> Unit
        ) : UiEditCardsAction() {
            val config = alertConfig
            val confirm = onConfirmAction
        }
    }

    /** Actions only the checkout screen handles. */
    sealed class UiCheckoutAction : UiPaymentAction() {
        /**
         * UiCheckoutAction is sealed, like UiEditCardsAction, so a when over checkout actions
         * alone can be exhaustive.
         */
        object GoBack : UiCheckoutAction()
        object GoToCartBack : UiCheckoutAction()
        object GoToHome : UiCheckoutAction()
        object ClearCartCache : UiCheckoutAction()
        object PayWithSelectedCard : UiCheckoutAction()
        object RequestLocationPermission : UiCheckoutAction()
        object ShowNotificationPermissionAlert : UiCheckoutAction()
        data class GoToOrderDetail(val orderDetailArgs: OrderDetailLiteArgs) : UiCheckoutAction()
        data class NavigateToUrl(val url: String) : UiCheckoutAction()
        data class NavigateToPaymentBrowser(val url: String) : UiCheckoutAction()
        data class NavigateToPaymentFragment(val payment: PaymentParcel) : UiCheckoutAction()
        data class OpenWhatsApp(val urlWhatsApp: String) : UiCheckoutAction()
        data class OpenPhone(val phoneNumber: String) : UiCheckoutAction()
        data class OpenEnrollmentCard(val args: EditCardOrderArgs?) : UiCheckoutAction()
        data class RetryYunoPay(val orderId: String) : UiCheckoutAction()
        data class SetLayoutManager(val isGridLayout: Boolean) : UiCheckoutAction()
        data class ShowTipsGroup(val showGroup: Boolean) : UiCheckoutAction()
        data class ShowToast(val data: CustomToastInfo) : UiCheckoutAction()
        /**
         * Carries both the fiscal values already entered and the configured dynamic field
         * definitions, so the alert can show the current values in the configured fields.
         */
        data class ShowFiscalFieldsAlert(
            val fiscalFieldsData: List<FiscalField>,
            val dynamicFiscalFields: List<DynamicFiscalFields>
        ) : UiCheckoutAction()
        /**
         * This data class and the next two hold lambdas, so two instances are equal only when they
         * share the same callback instances.
         */
        data class ShowChangeAddressAlert(val type: DeliveryType, val onAccept: () -> Unit) : UiCheckoutAction()
        data class GoToSelection(
            val type: DeliveryType,
            val sessionCountry: String?,
            val onDismiss: () -> Unit
        ) : UiCheckoutAction()
        /**
         * Every callback is required. onWhatsappSupport receives a ChatSupportUi, while onFaqs and
         * onCustomerSupport take no argument.
         */
        data class ShowBlockedAccount(
            val supportActions: SupportActions,
            val onFaqs: () -> Unit,
            val onCustomerSupport: () -> Unit,
            val onWhatsappSupport: (ChatSupportUi) -> Unit
        ) : UiCheckoutAction()
    }
}
