/*
 * Backs an order detail screen. It reads the order passed in through saved state, builds the list
 * items and the pay button from it, and turns cancel and FAQ intents into navigation or dialog
 * actions. load() has to run first because it creates uiMapper, which the pick-up polling and
 * every later items update use. For restaurant pick-up orders that have no order number yet, it
 * polls the pending order with exponential back-off and writes a loading, error or result state
 * into the items. Cancelling goes through a confirmation alert, then sends analytics and goes
 * home, or shows a failure alert.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.isAtMost
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.nearTo
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.ExponentialBackOffLoader
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.orders.CancelOrderUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val stringsProvider: StringsProvider,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    internal val getPendingOrder: GetPendingOrderUseCase,
    private val cancelOrder: CancelOrderUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<OrderDetailViewModel.UiState, OrderDetailViewModel.UiIntent, OrderDetailViewModel.UiAction>() {

    /**
     * Assigned only in load(). Any items update that runs before load() throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var uiMapper: OrderDetailUiMapper
    override val initialViewState = UiState()

    /**
     * The screen cannot be built without an order: if the "args" entry is missing, construction
     * fails with IllegalArgumentException.
     */
    private val args: OrderDetailArgs = savedStateHandle.get<OrderDetailArgs>("args") ?: throw IllegalArgumentException()
    internal fun getOrder(): ParcelOrder = args.order

    fun load() = viewModelScope.launch {
        analyticsManager.setGAScreenEvent(
            screenName = EcommerceTagAnalytics.NAV_ECO_ORDER_DETAIL,
            mapOf(
                AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to getOrder().type.name
            )
        )
        // orNull turns a failed configuration lookup into null, and the mapper is still built with
        // that null.
        val ecommerceConfiguration = getEcommerceConfiguration().orNull()
        uiMapper = OrderDetailUiMapper(ecommerceConfiguration)
        // The order stays payable while isAtMost reports that its status has not moved past
        // PaymentPending.
        val isAbleToPay = getOrder().status.isAtMost(OrderStatus.PaymentPending)
        // Restaurant mode only applies to pick-up orders whose payment is already done.
        val isRestaurant =
            getOrder().status == OrderStatus.PaymentDone && getOrder().type == DeliveryType.PickUp
        setState {
            copy(
                items = uiMapper.toPresentation(getOrder()),
                payBtnConfig = PayBtnConfig(
                    restaurant = isRestaurant,
                    payment = isAbleToPay,
                    onClick = when {
                        // Payment is checked before restaurant. When neither flag is set, the
                        // button gets no click handler.
                        isAbleToPay -> ::navigateToPaymentMethods
                        isRestaurant -> ::navigateToHereInRestaurant
                        else -> null
                    }
                )
            )
        }
        // Runs after the first setState, so the items that the pick-up state is merged into
        // already exist.
        checkPickUpState()
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.CancelOrder -> onCancelOrder()
            is UiIntent.SelectFaqs -> onHelp()
        }
    }

    private fun onHelp() {
        viewModelScope.launch {
            // If the configuration fails to load or has no FAQ URL, nothing happens, and no
            // analytics event is sent either.
            getEcommerceConfiguration().orNull()?.urlFaqs?.let { faqUrl ->
                analyticsManager.setGAScreenEvent(
                    screenName = EcommerceTagAnalytics.NAV_ECO_FAQS,
                    mapOf(
                        AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to getOrder().type.name
                    )
                )
                dispatchAction(UiAction.NavigateToFaqs(faqUrl))
            }
        }
    }

    private fun checkPickUpState() = viewModelScope.launch {
        val order = getOrder()
        // Polling only happens for pick-up orders collected in the restaurant that still lack an
        // order number. Every other order keeps the items built in load().
        when {
            order.type != DeliveryType.PickUp -> return@launch
            order.pickUpMethod != OrderPickingMethod.Restaurant -> return@launch
            order.orderNumber != null -> return@launch
        }
        setState {
            // Shows a loading marker on the pick-up method row while the order number is fetched.
            copy(items = uiMapper.updateWithPickUpMethodState(items, OrderDetailPickupMethodState.Loading))
        }
        // Retries until the pending order gets an order number assigned
        val pickUpState = ExponentialBackOffLoader.load(5) {
            // A failed fetch becomes null here through orNull, the same as an order that has no
            // number yet.
            getPendingOrder(getOrder().id).orNull()?.orderNumber
        }.fold(
            { OrderDetailPickupMethodState.Error },
            { OrderDetailPickupMethodState.Result(it) }
        )
        // Merges into the current items rather than the ones captured before polling, so any state
        // change made during the wait is kept.
        setState {
            copy(items = uiMapper.updateWithPickUpMethodState(items, pickUpState))
        }
    }

    private fun onCancelOrder() {
        // Only builds and shows the dialog. The order is cancelled through onConfirm, so
        // dismissing the dialog leaves the order untouched.
        val title = stringsProvider(R.string.ecommerce_cancel_order_confirm_text)
        val description = stringsProvider(R.string.ecommerce_cancel_order_confirm_message)
        val cancel = ConfirmationAlert.CancelConfiguration.Show(stringsProvider(R.string.alert_cancel_continue_order_purchase))
        val confirm = ConfirmationAlert.ConfirmConfiguration(
            finalText = stringsProvider(R.string.ecommerce_order_detail_cancel_order),
            background = R.color.bg_orange,
            textColor = R.color.white
        )
        val configuration = ConfirmationAlert.Configuration(
            title = title,
            description = description,
            confirmConfiguration = confirm,
            cancelConfiguration = cancel
        )
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                configuration = configuration,
                onConfirm = { cancelOrder() }
            )
        )
    }

    /**
     * Takes no arguments, so the one-argument call below goes to the injected CancelOrderUseCase's
     * invoke and does not recurse into this function.
     */
    private fun cancelOrder() {
        viewModelScope.launch {
            // Success logs a cancellation screen event, then one Refund event per product, then
            // goes home. Failure shows an alert that can only be acknowledged and changes nothing.
            cancelOrder(getOrder().id).fold(
                ifRight = {
                    analyticsManager.setGAScreenEvent(
                        screenName = EcommerceTagAnalytics.NAV_ORDER_CANCELED,
                        mapOf(
                            AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to getOrder().type.name
                        )
                    )
                    getOrder().products.map {
                        // Each product event uses the order id as its transaction id, so all the
                        // refunds of one order share that id.
                        analyticsManager.sendEcommerceAnalytic(
                            EcommerceFunnelData(
                                product = it.toProductAnalytic(),
                                action = AnalyticAction.Refund,
                                transactionId = getOrder().id
                            )
                        )
                    }
                    dispatchAction(UiAction.NavigateToHome)
                },
                ifLeft = {
                    dispatchAction(
                        UiAction.ShowConfirmationAlert(
                            configuration = ConfirmationAlert.Configuration(
                                title = stringsProvider(R.string.alert_cancel_not_cancel_order_title),
                                description = stringsProvider(R.string.alert_cancel_not_cancel_order_subtitle),
                                confirmConfiguration = ConfirmationAlert.ConfirmConfiguration(
                                    finalText = stringsProvider(R.string.action_understood)
                                ),
                                cancelConfiguration = ConfirmationAlert.CancelConfiguration.Hide
                            ),
                            onConfirm = {}
                        )
                    )
                }
            )
        }
    }

    internal fun navigateToPaymentMethods() {
        // Passes the full args rather than just the order, so the payment screen gets the same
        // arguments this screen was opened with.
        dispatchAction(UiAction.NavigateToPaymentMethods(paymentPendingOrder = args))
    }

    internal fun navigateToHereInRestaurant() {
        viewModelScope.launch {
            val currentPoint = getCurrentLocation()
            val order = args.order
            // A missing restaurant or coordinate becomes 0.0 through orZero, which leaves a point
            // at (0, 0) to compare against.
            val restaurantPoint = Point(order.restaurant?.lat.orZero(), order.restaurant?.lng.orZero())
            // Both points are compared with nearTo. Being close sends the user straight on without
            // a prompt.
            if (restaurantPoint.nearTo(currentPoint)) {
                dispatchAction(UiAction.NavigateToHereInRestaurant)
            } else {
                val configuration = ConfirmationAlert.Configuration(
                    title = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_title),
                    description = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_subtitle),
                    confirmConfiguration = ConfirmationAlert.ConfirmConfiguration(finalText = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ok))
                )
                // The alert only warns. Confirming it still navigates, so being far away never
                // blocks the user.
                dispatchAction(UiAction.ShowConfirmationAlert(configuration) {
                    dispatchAction(UiAction.NavigateToHereInRestaurant)
                })
            }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val items: List<OrderDetailItem> = listOf(),
        val payBtnConfig: PayBtnConfig = PayBtnConfig()
    )

    /**
     * One-shot events that the screen consumes. They are kept apart from UiState, so they are not
     * held in the state.
     */
    sealed class UiAction {
        /**
         * Carries the callback to run when the user confirms. The cancel-order and
         * away-from-restaurant flows both use this to continue after the dialog.
         */
        class ShowConfirmationAlert(
            val configuration: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()

        data class NavigateToFaqs(val url: String) : UiAction()
        object NavigateToHome : UiAction()
        object NavigateToHereInRestaurant : UiAction()
        data class NavigateToPaymentMethods(val paymentPendingOrder: OrderDetailArgs) : UiAction()
    }

    sealed class UiIntent {
        object CancelOrder : UiIntent()
        object SelectFaqs : UiIntent()
    }

    /**
     * With the default values, both flags are false and there is no click handler. buttonText is
     * then null.
     */
    data class PayBtnConfig(
        val restaurant: Boolean = false,
        val payment: Boolean = false,
        val onClick: (() -> Unit)? = null
    ) {
        /**
         * Restaurant is checked before payment here. It resolves to null when neither flag is set.
         * Because it is declared in the body, it is not part of the data class equals or copy.
         */
        val buttonText by lazy {
            when {
                restaurant -> R.string.pickup_banner_button
                payment -> R.string.ecommerce_cart_next_step
                else -> null
            }
        }
    }
}
