package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPaymentParameters
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.mcdonaldsbr.mappers.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.dialogs.ecommerce_dialog_config.EcommerceDialogConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.cart.ClearCartUseCase
import com.torravio.usecases.delivery.orders.CreateOrderUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase
import com.torravio.usecases.delivery.promotions.ClearDiscountsInCacheUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class FinalizeOrderViewModel @Inject constructor(
    private val ecommerceDialogConfig: EcommerceDialogConfig,
    private val createOrderUseCase: CreateOrderUseCase,
    private val payOrderAlreadyCreated: PayOrderAlreadyCreatedUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val analyticsManager: AnalyticsManager,
    private val args: OrderDetailArgs?
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    var cartResume: CartResume? = null
    private var orderCreated: Order? = null
    private var paymentUrl: PaymentUrl? = null

    suspend fun callCreateOrder(
        orderPaymentParameters: OrderPaymentParameters,
        userLocation: Point,
        firebaseInternalData: FirebaseInternalData
    ) {
        // Null when no cart resume was set. The null amount is passed through to the use case
        // unchanged.
        val amount = cartResume?.total?.amount

        createOrderUseCase(
            orderPaymentParameters,
            userLocation,
            firebaseInternalData,
            amount
        ).fold({
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                fillNavEcoScreenEvent(
                    getUser,
                    getDeliveryState
                )
            )
            // Loading is turned off before the error is handled, so the screen is not left in the
            // loading state.
            setState { copy(loading = false) }
            manageError(it)
        }, { response ->
            if (response.paymentUrl.isBlank()) {
                // A failed pending-order lookup leaves orderCreated null, and analytics then
                // receive a null order.
                orderCreated = getPendingOrder(response.orderId).orNull()
                showPaymentOk(response.orderId)
                sendAddPaymentAndPurchaseAnalytics(
                    listOf(FirebaseSDKEvent.ADD_PAYMENT_INFO, FirebaseSDKEvent.PURCHASE),
                    orderCreated
                )
            } else {
                // Kept so a later payment retry on the same order can reuse its order id instead
                // of creating a new order.
                paymentUrl = response
                // Discounts are cleared only on the external-payment branch. The cart is left in
                // place because payment has not completed yet.
                clearDiscounts()
                orderCreated = getPendingOrder(response.orderId).orNull()
                requestSuccess(
                    orderCreated?.toParcel(),
                    response,
                    orderPaymentParameters.paymentMethod.action
                )
            }
        })
    }

    private fun showPaymentOk(orderId: String) {
        viewModelScope.launch {
            // Only the first emitted delivery state is used. An empty flow or a failed result
            // gives a null state, which leads to the default dialog config and navigation to home.
            getDeliveryState().firstOrNull()
                .let { result -> result?.orNull() }
                .let { deliveryState ->
                    clearCartUseCase()

                    dispatchAction(
                        UiAction.ShowPaymentOk(
                            ecommerceDialogConfig.getPaymentOkConfig(deliveryState?.type),
                            { createOrderSuccess(deliveryState, orderId) },
                        )
                    )

                    setState { copy(loading = false) }
                }
        }
    }


    fun createOrderSuccess(
        deliveryState: DeliveryState?,
        orderId: String
    ) {
        val deliveryType = deliveryState?.type
        // Only in-restaurant orders go to the in-restaurant screen with the order id. Every other
        // type, or a null type, goes home.
        if (deliveryType == DeliveryType.IN_RESTAURANT) {
            dispatchAction(UiAction.NavigateToInRestaurant(orderId))
        } else {
            dispatchAction(UiAction.NavigateToHome)
        }

    }


    private suspend fun onPayOrderAlreadyCreated(
        paymentMethod: PaymentMethod,
        firebaseInternalData: FirebaseInternalData
    ) {
        // Order id comes from the payment URL of the order created in this session first, then
        // from the order passed in the arguments. If neither exists, an empty id is sent to the
        // use case.
        val orderId = paymentUrl?.orderId ?: args?.order?.id ?: ""
        payOrderAlreadyCreated(orderId, paymentMethod, firebaseInternalData).fold({
            setState { copy(loading = false) }
            manageError(it)
        }, { response ->
            val order = args?.order?.let { order ->
                order.copy(code = paymentMethod.code)
            } ?: orderCreated?.copy(code = paymentMethod.code)?.toParcel()

            // Passes false explicitly, so the cart is kept until payment is confirmed.
            requestSuccess(order, response, paymentMethod.action, false)
        })
    }

    // UseCase Success
    private suspend fun requestSuccess(
        order: ParcelOrder?,
        paymentUrl: PaymentUrl,
        paymentMethod: PaymentMethodBehaviour,
        removeCart: Boolean = false
    ) {
        // Optional because callers choose when the cart is emptied. It defaults to kept.
        if (removeCart) clearCartUseCase()
        setState { copy(loading = false) }

        // Only the add-payment event is sent here. The purchase event is reserved for orders
        // already paid.
        sendAddPaymentAndPurchaseAnalytics(
            listOf(FirebaseSDKEvent.ADD_PAYMENT_INFO),
            order?.toOrder(),
        )

        checkBehaviorNavigation(order, paymentMethod, paymentUrl)
    }

}
