package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.domain.failure.PromotionFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.getFullPaymentUrl
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.ParcelPrice
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.ErrorConfiguration
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.promotions.ClearDiscountsInCacheUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.user_domain.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val analyticsManager: AnalyticsManager,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val args: OrderDetailArgs?
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    /**
     * Read before it is assigned, this throws, so any code touching it must run after it is set.
     */
    lateinit var configuration: EcommerceConfiguration
        private set

    private var selectedPaymentMethod: PaymentMethod? = null

    private var orderCreated: Order? = null

    private var cartResume: CartResume? = null

    private var user: User? = null
    private fun checkBehaviorNavigation(
        order: ParcelOrder?,
        paymentMethodBehaviour: PaymentMethodBehaviour,
        paymentUrl: PaymentUrl
    ) {
        // Unknown behaviour falls back to the in-app payment screen, the same as both webview
        // modes.
        when (paymentMethodBehaviour) {
            PaymentMethodBehaviour.Unknown,
            PaymentMethodBehaviour.Webview,
            PaymentMethodBehaviour.WebviewFull -> {
                val paymentUrlParcel = paymentUrl.toParcel()

                // Only the tip amount is replaced, taken from the cart resume; with no cart resume
                // or no tip the amount is 0, and the formatted text stays the one already on the
                // order, so the two can disagree.
                val parcelOrderCopy = order?.copy(
                    tip = ParcelPrice(
                        amount = cartResume?.tip?.amount ?: 0,
                        formatted = order.tip?.formatted ?: ""
                    )
                )

                val paymentParcel = PaymentParcel(paymentUrlParcel, parcelOrderCopy)

                dispatchAction(UiAction.NavigateToPaymentFragment(paymentParcel))
            }
            PaymentMethodBehaviour.Browser -> {
                // The browser path carries only the expanded URL, so the order and tip are not
                // passed along.
                val browserPaymentUrl = paymentUrl.paymentUrl.getFullPaymentUrl()

                dispatchAction(UiAction.NavigateToPaymentBrowser(browserPaymentUrl))
            }
            else -> Unit
        }
    }

    private fun onPaymentSelected(selectedCode: PaymentMethod) {
        viewModelScope.launch {
            // The selection is stored before the analytics call because the event reads it back
            // from this field.
            selectedPaymentMethod = selectedCode

            // A created order decides by its points alone; the navigation argument flag is used
            // only when no order has been created yet.
            val isLoyaltyOrder = orderCreated?.let { order ->
                order.points.isNotZero()
            } ?: (args?.isLoyaltyOrder == true)

            // An empty method name counts as missing, so the payment type becomes "loyalty" for a
            // loyalty order and an empty string otherwise.
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsEvents.SelectPaymentType,
                data = FirebaseAnalyticsData(
                    userId = user?.mcId.orEmpty(),
                    paymentType = selectedPaymentMethod?.name?.ifEmpty { null }
                        ?: if (isLoyaltyOrder) "loyalty" else "",
                    deliveryType = orderCreated?.type?.toAnalyticsDeliveryType(),
                    channel = if (isLoyaltyOrder && selectedPaymentMethod?.name.isNullOrEmpty().not()) {
                        "loyalty"
                    } else {
                        null
                    }
                )
            )

            // State is updated after the analytics event is sent, inside the same coroutine.
            setState {
                copy(
                    selectedPaymentMethod = selectedCode
                )
            }
        }
    }

    private fun manageError(failure: Failure) {
        viewModelScope.launch {
            // Country configuration is fetched on every error so the pickup text in the alert
            // follows the current configuration; a failed lookup reaches the mapper as null.
            val countryConfiguration = getCountryConfiguration().orNull().toDeliveryTypeToggleUi()

            // A null error configuration flows through every branch below, so each alert call
            // receives null rather than being skipped.
            val errorConfiguration =
                getErrorConfiguration(failure)?.copy(
                    pickupAreaAvailibility = countryConfiguration.pickupText
                )

            // Only the restaurant-not-available and riders-not-available cases send error
            // analytics; the other cases show an alert or delegate without an event here.
            when (failure) {
                is EcommerceMiddlewareFailure.DeliveryRestaurantNotAvailable -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { restaurantNotAvailableAction() }
                        )
                    )

                    sendErrorAnalytics(FirebaseAnalyticsEvents.RestaurantNotAvailable)
                }
                is EcommerceMiddlewareFailure.RidersNotAvailable -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { ridersNotAvailableAction() }
                        )
                    )

                    sendErrorAnalytics(FirebaseAnalyticsEvents.RidersNotAvailable)
                }
                is EcommerceMiddlewareFailure.RestaurantClosed -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { restaurantClosedAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.OrderAlreadyPaid -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = { orderAlreadyPaidAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.CountryNotValid,
                is EcommerceMiddlewareFailure.OrderProductMismatch -> {
                    showInfoAlert(errorConfiguration)
                }
                is EcommerceMiddlewareFailure.PromotionNotAvailable -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = { promotionNotAvailableAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.PickupAreaProductNotAvailable -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = {
                                pickupAreaProductNotAvailableAction()
                            }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.PaymentPendingApproval -> {
                    // Pending approval ignores the error configuration built above and builds its
                    // own alert after a fresh order lookup.
                    managePaymentPendingApproval()
                }
                is PromotionFailure -> {
                    managePromotionsErrors(failure)
                }
                else -> {
                    manageDefaultErrors(failure)
                }
            }
        }
    }

    /**
     * Discounts are cleared before the cart resume is reloaded so the reload does not pick up
     * discounts cached earlier; the user is refreshed as well.
     */
    private fun refreshCreatedOrder(): Job = viewModelScope.launch {
        clearDiscounts()

        getCartResumeData(refreshUser = true)
    }

    private fun managePaymentPendingApproval() {
        viewModelScope.launch {
            // The order passed in the arguments takes precedence over the one created here; if
            // neither exists the id is null and is still passed to the lookup.
            val order = args?.order?.toOrder() ?: orderCreated
            val orderId = order?.id

            // The alert is only shown while the pending order keeps the same status
            getPendingOrder(orderId)
                .orNull()
                ?.takeIf { response -> response.status == order?.status }
                ?.let {
                    showInfoAlert(
                        ErrorConfiguration(
                            title = R.string.ecommerce_payment_pending_approval_title,
                            description = R.string.ecommerce_payment_pending_approval_message
                        )
                    )
                }
        }
    }
}
