package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.getEmployeeDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.toPresentation as toTipPresentation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.toPresentation
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.hasOnlyLoyaltyProducts
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val analyticsManager: AnalyticsManager,
    private val args: OrderDetailArgs?
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {
    private var configuration: EcommerceConfiguration? = null
    private var cartResume: CartResume? = null
    private var maxPercentAmountTip: Long? = null
    private var orderCreated: Order? = null
    private var user: User? = null
    private var selectedPaymentMethod: PaymentMethod? = null

    /**
     * Fire-and-forget; a missing user, restaurant or delivery state just leaves that analytics
     * field null.
     */
    private fun sendBillAnalytics() {
        viewModelScope.launch {
            val restaurant = getSelectedRestaurant().orNull()
            val deliveryStatus = getDeliveryState().firstOrNull()?.orNull()
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.GetBill,
                FirebaseAnalyticsData(
                    mcdoUserId = user?.mcId,
                    city = restaurant?.city,
                    deliveryOption = deliveryStatus?.type?.toAnalyticsDeliveryType()
                )
            )
        }
    }

    /**
     * Fiscal fields are shown only for a fresh checkout: not when opened with order arguments and
     * not once an order has been created.
     */
    private fun mustShowFiscalFields() = configuration?.activeFiscalFields.orFalse() && args == null && orderCreated == null

    private fun setCreatedOrder(order: Order) {
        orderCreated = order
        val allPayments = configuration?.paymentMethods.orEmpty().toPresentation()
        val selectedPayment = allPayments.find { it.method.code == order.paymentMethod }
        // Fiscal data applies only when the order's payment code matches a configured method and a
        // fiscal document is present.
        val showFiscalFields = selectedPayment != null && state.value.fiscalDocumentData.hasFiscalDocument()
        val budgetState = BudgetState(
            subTotal = order.subtotal?.formatted,
            shipment = order.delivery?.formatted,
            taxes = order.taxes?.takeTaxesOrNull(configuration),
            extraFees = order.tip?.takeIfIsNotZero(),
            total = order.total?.formatted,
            rewardsPoints = order.points
        )

        // Once an order exists its tip is fixed, so the tip picker is hidden and the tip is shown
        // only as an extra fee.
        dispatchAction(UiAction.ShowTipsGroup(false))
        setState {
            copy(
                createdOrder = order,
                hasFiscalFieldsActive = showFiscalFields,
                budgetState = budgetState,
                allPayments = allPayments
            )
        }
        // Re-selects the payment the order was created with so the selection handlers run again;
        // skipped when that code is not in the configured methods.
        selectedPayment?.method?.let { onPaymentSelected(it) }
    }

    private suspend fun getCartResumeData(refreshUser: Boolean = false) {
        // Without a refresh the cached user is kept, so a first call with refreshUser false leaves
        // user null.
        user = if (refreshUser) getUser(true).orNull() else user
        // Tips require all four conditions: tips enabled in config, at least one option, a
        // Delivery-type order and a restaurant that accepts tips. Any missing value counts as
        // false.
        val showTips = configuration?.tipsOptions?.enabled.orFalse() &&
                configuration?.tipsOptions?.options.isNullOrEmpty().not() &&
                getDeliveryState().firstOrNull()?.orNull()?.type == DeliveryType.Delivery &&
                getSelectedRestaurant().orNull()?.tips.orFalse()

        dispatchAction(UiAction.ShowTipsGroup(showTips))

        when (val cartResume = getCartResumeWithTaxesAndTip().toOption()) {
            is Some -> {
                val cart = cartResume.value

                val allPayments = configuration?.paymentMethods.orEmpty().toPresentation()
                val selectedPayment = allPayments.find { it.selected }
                selectedPaymentMethod = selectedPayment?.method

                // Tip options are built only when a configuration exists; otherwise allTips stays
                // null and no tip limit is set.
                val allTipsOptions = configuration?.let { config ->
                    config.tipsOptions?.options.orEmpty().toTipPresentation(config)
                }
                // Only a custom tip given as a percentage sets an upper limit
                maxPercentAmountTip = allTipsOptions
                    ?.find { it.custom }
                    ?.takeIf { it.type == TipType.Percent }
                    ?.price
                    ?.amount

                // Stored before setState so mustShowFiscalFields and later handlers see the
                // current cart.
                this@FinalizeOrderViewModel.cartResume = cart

                // && binds tighter than ||, so a cart of only loyalty products enables fiscal
                // fields even with no payment selected.
                val hasFiscalFields =
                    selectedPayment != null && state.value.fiscalDocumentData.hasFiscalDocument() ||
                            cart.hasOnlyLoyaltyProducts
                // The employee discount takes priority; the coupon discount is used only when it
                // is absent.
                val couponDiscount = cart.getEmployeeDiscount(configuration).orElse { getCouponDiscount(cart) }
                val budgetState = BudgetState(
                    subTotal = cart.subtotal.formatted,
                    shipment = cart.shipment?.formatted,
                    taxes = cart.taxes.takeTaxesOrNull(configuration),
                    total = cart.total.formatted,
                    rewardsPoints = cart.points
                )
                setState {
                    copy(
                        cartResume = cart,
                        showFiscalFields = mustShowFiscalFields(),
                        couponDiscount = couponDiscount,
                        allTips = allTipsOptions,
                        hasFiscalFieldsActive = hasFiscalFields,
                        budgetState = budgetState,
                        allPayments = allPayments
                    )
                }
            }

            // No cart resume clears the cart in state but leaves the cached cartResume field and
            // other state untouched.
            None -> setState { copy(cartResume = null) }
        }
    }

}
