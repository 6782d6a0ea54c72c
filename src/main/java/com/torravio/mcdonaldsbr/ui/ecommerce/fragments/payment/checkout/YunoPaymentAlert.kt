package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.CartPaymentMethodOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.YunoPaymentMethodsOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiEditCardsAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.TopToastAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.compose.dialog.TopModalAlertArgs
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.orders_domain.orders.OrderAdvanceSaleDates
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/** Statuses after which Yuno still has to settle the payment: the order is made, the money not yet taken. */
private val PENDING_STATUSES = setOf(
    YunoPaymentStatus.Processing,
    YunoPaymentStatus.Pending,
    YunoPaymentStatus.Created,
    YunoPaymentStatus.ReadyToPay,
)

private fun YunoPaymentStatus.isPendingYunoPayment() = this in PENDING_STATUSES

/**
 * What the full-screen alert shown after a Yuno payment is made from: the payment outcome, the
 * order it paid and the callbacks of its two buttons. Filled by the screens (see the
 * FullScreenAlertArgsConfigurer classes), then turned into [FullScreenAlertArgs] by [build].
 */
class FullScreenAlertArgsBuilder {
    var status: YunoPaymentStatus = YunoPaymentStatus.Error
    var subStatus: YunoPaymentSubStatus? = null
    var deliveryType: DeliveryType? = null
    /** Set when the card used was saved on paying: the alert then tells the user so. */
    var mustShowExtraAlert: Boolean = false
    var stringsProvider: StringsProvider? = null
    /** The order's advance-sale dates; null for an order of today. */
    var advanceSalesDates: OrderAdvanceSaleDates? = null
    var messagesAdvanceSalesDates: MessagesAdvanceSalesDates? = null
    var onConfirm: () -> Unit = {}
    var onCancel: (() -> Unit)? = null
    var loyaltyConfig: LoyaltyConfiguration? = null
    var loyaltyPoints: Long = 0
    var userLoyalty: Boolean = false
    var countryLoyalty: Boolean = false
    var paymentMethodMain: PaymentMethodMain? = null

    /** Sets everything the alert of a payment made from the payment screens shows. */
    fun setYunoPaymentContent(
        status: YunoPaymentStatus,
        subStatus: YunoPaymentSubStatus?,
        deliveryType: DeliveryType?,
        stringsProvider: StringsProvider,
        advanceSalesDates: MessagesAdvanceSalesDates?,
        loyaltyConfig: LoyaltyConfiguration?,
        loyaltyPoints: Long?,
        loyaltyInfo: BasePaymentMethodsViewModelWithActions.LoyaltyInfo,
        paymentMethodMain: PaymentMethodMain?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        this.status = status
        this.subStatus = subStatus
        this.deliveryType = deliveryType
        this.stringsProvider = stringsProvider
        this.messagesAdvanceSalesDates = advanceSalesDates
        this.loyaltyConfig = loyaltyConfig
        this.loyaltyPoints = loyaltyPoints ?: 0
        this.userLoyalty = loyaltyInfo.isUserLoyalty
        this.countryLoyalty = loyaltyInfo.isCountryLoyalty
        this.paymentMethodMain = paymentMethodMain
        this.onConfirm = onConfirm
        this.onCancel = onCancel
    }

    /**
     * A paid order shows the pick-up options (pick-up) or goes on (delivery) and offers its detail;
     * a payment still being settled says so and offers the detail; any other outcome is a failed
     * payment, with retry and another method as its buttons.
     */
    fun build(): FullScreenAlertArgs {
        val strings = requireNotNull(stringsProvider) { "stringsProvider must be set" }
        return when {
            isSuccessYunoPayment(status, subStatus) -> FullScreenAlertArgs(
                icon = R.drawable.ic_payment_done_yuno,
                title = R.string.yuno_payment_successful_title,
                description = successDescription(strings),
                yellowButtonText = if (deliveryType == DeliveryType.PickUp) {
                    R.string.yuno_payment_succesful_pickup_options_button_text
                } else {
                    R.string.ok
                },
                whiteButtonText = R.string.yuno_payment_succesful_view_details_order_button_text,
                toastAlertConfig = savedCardToast(strings),
                topModalAlertArgs = loyaltyPointsModal(strings),
                yellowCallback = onConfirm,
                whiteCallback = onCancel,
                onDismissCallback = onCancel
            )
            status.isPendingYunoPayment() -> FullScreenAlertArgs(
                icon = R.drawable.ic_payment_done_yuno,
                title = R.string.yuno_payment_successful_pending_title,
                description = strings(R.string.yuno_payment_successful_pending_description),
                yellowButtonText = R.string.yuno_payment_succesful_view_details_order_button_text,
                topModalAlertArgs = null,
                yellowCallback = onConfirm,
                onDismissCallback = onCancel
            )
            else -> FullScreenAlertArgs(
                icon = R.drawable.ic_payment_error,
                title = R.string.ecommerce_payment_payment_ko_title,
                description = strings(R.string.ecommerce_payment_payment_ko_subtitle),
                yellowButtonText = R.string.ecommerce_payment_payment_ko_retry,
                whiteButtonText = R.string.payment_action_choose_other_method,
                topModalAlertArgs = null,
                yellowCallback = onConfirm,
                whiteCallback = onCancel,
                onDismissCallback = onCancel
            )
        }
    }

    /** An advance-sale order tells when it will be made; any other one how it will be handed over. */
    private fun successDescription(strings: StringsProvider): String =
        advanceSalesDates?.let { dates ->
            messagesAdvanceSalesDates?.payment?.inDate ?: dates.message
        } ?: strings(
            if (deliveryType == DeliveryType.PickUp) {
                R.string.ecommerce_payment_payment_ok_subtitle_pickup
            } else {
                R.string.ecommerce_payment_payment_ok_subtitle_delivery
            }
        )

    private fun savedCardToast(strings: StringsProvider): TopToastAlertConfig? =
        if (mustShowExtraAlert && paymentMethodMain is YunoPaymentMethodsOrder) {
            TopToastAlertConfig(R.drawable.ic_success_green, ToastType.Success, strings(R.string.yuno_payment_saved_card))
        } else {
            null
        }

    /** Only a loyalty user of a loyalty country, with the country's loyalty set up, is told the points earned. */
    private fun loyaltyPointsModal(strings: StringsProvider): TopModalAlertArgs? =
        if (userLoyalty && countryLoyalty && loyaltyConfig != null && loyaltyPoints > 0) {
            TopModalAlertArgs(
                title = strings(R.string.loyalty_rewards_last_movement_action_add),
                description = "+$loyaltyPoints",
                buttonText = strings(R.string.ok),
                icon = R.drawable.ic_mc_coins
            )
        } else {
            null
        }
}

/** Builds the alert shown after a Yuno payment from what [block] sets on the builder. */
fun fullScreenAlertArgs(block: FullScreenAlertArgsBuilder.() -> Unit): FullScreenAlertArgs =
    FullScreenAlertArgsBuilder().apply(block).build()

/**
 * The yellow button of the payment alert. A paid advance-sale order is kept in My Orders until its
 * day; a paid pick-up order goes on to its pick-up options; a paid delivery order goes home. A
 * payment still being settled opens the order; a failed one is retried.
 */
@Suppress("UNUSED_PARAMETER")
fun getConfirmAction(
    status: YunoPaymentStatus,
    subStatus: YunoPaymentSubStatus?,
    args: OrderDetailArgs?,
    deliveryType: DeliveryType?,
    isAdvanceSale: Boolean,
    orderId: String,
    isLoyaltyOrder: Boolean
): UiPaymentAction = when {
    isSuccessYunoPayment(status, subStatus) -> when {
        isAdvanceSale -> UiPaymentAction.NavigateToMyOrders
        deliveryType == DeliveryType.PickUp -> UiPaymentAction.NavigateToInRestaurant(orderId)
        else -> UiPaymentAction.NavigateToHome
    }
    status.isPendingYunoPayment() -> UiPaymentAction.GoToOrderDetailFromYunoAlert
    else -> UiEditCardsAction.RetryPayment
}

/**
 * The white button (or closing) of the payment alert: a paid or pending order, pick-up or delivery,
 * opens its detail ("View order details"); after a failed payment the order, already made, is
 * opened so that it can be paid another way.
 */
@Suppress("UNUSED_PARAMETER")
fun getCancelAction(
    status: YunoPaymentStatus,
    deliveryType: DeliveryType?,
    subStatus: YunoPaymentSubStatus?,
    orderId: String,
    isLoyaltyOrder: Boolean
): UiPaymentAction = UiPaymentAction.GoToOrderDetailFromYunoAlert

/**
 * The payment type that analytics report: the order's own payment method when it has one, else
 * the method chosen on the checkout (this string), lower case; empty when neither is known.
 */
fun String.definePaymentType(orderPaymentMethod: String?): String =
    (orderPaymentMethod?.takeIf { it.isNotBlank() } ?: this).lowercase()

/** The payment method saved on the order: a configured method's code, a Yuno method's type. */
fun PaymentMethodMain.getPaymentMethod(): String? = when (this) {
    is PaymentMethodOrder -> method.code
    is YunoPaymentMethodsOrder -> method.type?.name
    is CartPaymentMethodOrder.InPerson -> null
}

/** What tells two rows of the payment list apart for their diff: the method's code or id. */
fun getPaymentCode(item: PaymentMethodMain): Any? = when (item) {
    is PaymentMethodOrder -> item.method.code
    is YunoPaymentMethodsOrder -> item.id
    is CartPaymentMethodOrder.InPerson -> item.deliveryType
}
