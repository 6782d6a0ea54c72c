/*
 * Reports checkout activity to analytics: Google Analytics screen events, Firebase ecommerce
 * events and one Facebook event, all sent through the injected analytics manager. Methods that
 * build screen data from the user and delivery-state use cases, or that map the product list,
 * launch on the assisted coroutine scope and return before anything is sent; the bill, tip,
 * restaurant-change, Facebook and payment-type events are sent directly on the calling thread.
 * Cart-derived values prefer the cart resume and fall back to the created order where a fallback
 * exists. The class keeps no state of its own beyond its injected dependencies.
 */
package com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.discountTypeApplied
import com.norvevex.mcdonalds.cart_domain.utils.promotion.calculatePromotionAmountByProduct
import com.norvevex.mcdonalds.cart_ui.analytics.funnel.toFunnelProduct
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.OrderProductItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.extensions.calculatePromotionAmountByProduct
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutine scope is supplied by whoever creates the handler through assisted injection, so
 * launched events are dropped if that scope is cancelled first.
 */
class CheckoutAnalyticsHandler @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    internal val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val screenViewEvent: SendScreenViewEventUseCase,
) {
    fun sendNavScreenEvent() {
        coroutineScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_ORDER_DETAIL,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
    }

    fun sendProductsToAnalytics(
        products: List<OrderProductItem>,
        cartResume: CartResume?,
        orderCreated: Order?,
        currencyAcronym : String?
    ) {
        coroutineScope.launch {
            // Each product is mapped one by one, so every item carries the same promotion code but
            // its own promotion amount.
            val productsMapped = products.map { product ->
                val promotionCode = cartResume?.promotion?.code.orElse { orderCreated?.promotions?.firstOrNull()?.code }
                // The cart resume's per-product amount wins; the order is consulted only when the
                // cart resume is null or returns null for that product id.
                val promotionAmount = cartResume?.calculatePromotionAmountByProduct(product.id) ?: orderCreated?.calculatePromotionAmountByProduct(product.id)
                product.toFunnelProduct(promotionCode, promotionAmount)
            }

            // Both values stay null when neither a cart resume nor an order with points is
            // available; payWithPoints is true only for a nonzero points value.
            val points = cartResume?.points ?: orderCreated?.points
            val payWithPoints = cartResume?.points?.isNotZero() ?: orderCreated?.points?.isNotZero()
            // The event's promotionCode field is filled from this discount type rather than the
            // promotion code, and it has no order fallback.
            val discountTypeApplied = cartResume?.discountTypeApplied

            // The reported promotion value is the whole-cart amount from the cart resume only,
            // becoming zero before div100 when the cart resume or its promotion is missing.
            val promotionAmount = cartResume?.promotion?.amount.orZero().div100()

            // True as soon as any product is an advance sale; an empty product list gives false.
            val hasAdvanceSale = products.filter { it.isAdvanceSale }.isNotEmpty()

            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseSDKEvent.ADD_SHIPPING_INFO,
                data = FirebaseAnalyticsData(
                    items = productsMapped,
                    currency = currencyAcronym,
                    pointsEarned = points,
                    payWithPoints = payWithPoints,
                    promotionCode = discountTypeApplied,
                    promotionValue = promotionAmount,
                    advanceSaleCheckout = hasAdvanceSale
                )
            )
        }
    }

    fun sendScreenNameEvent(analyticsTag: ScreenViewTagAnalytics) {
        coroutineScope.launch {
            screenViewEvent(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                    .setContentGroup2(analyticsTag)
                    .build()
            )
        }
    }

    /**
     * Sent synchronously, without the coroutine scope; a null cart resume sends a null promotion
     * code.
     */
    fun sendBillAnalytics(
        cartResume : CartResume?,
    ) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.GetBill,
            data = FirebaseAnalyticsData(
                promotionCode = cartResume?.discountTypeApplied,
            )
        )
    }

    /**
     * The tip is passed through div100 before sending, the same scaling applied to promotion
     * amounts.
     */
    fun sendAddTipAnalytics(tipAmount : Long) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.AddTip,
            data = FirebaseAnalyticsData(
                tipAmount = tipAmount.div100(),
            )
        )
    }

    fun sendChangeRestaurantAnalytics(){
        // Carries an empty data object, so only the event name is meaningful.
        analyticsManager.sendFirebaseEcommerceEvents(event = FirebaseAnalyticsEvents.ChangeRestaurant, data = FirebaseAnalyticsData())
    }

    fun sendFacebookPaymentInfo() {
        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookAnalyticEvent.EVENT_NAME_ADDED_PAYMENT_INFO)
        )
    }

    fun sendNavPaymentFailed() {
        coroutineScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
    }

    fun sendSelectPaymentTypeEvent(
        orderCreated: Order?,
        isGPayPromo: Boolean,
        cartResume : CartResume?,
        paymentMethod : String?,
        advSale : Boolean?
    ) {
        // The private extension takes paymentMethod as its second argument, so the public
        // parameter order is not mirrored.
        analyticsManager.sendSelectPaymentTypeEvent(orderCreated,paymentMethod, isGPayPromo,cartResume,advSale)

    }

    private fun AnalyticsManager.sendSelectPaymentTypeEvent(
        order: Order?,
        paymentMethod : String?,
        isGPayPromo: Boolean,
        cartResume: CartResume?,
        advSale : Boolean?
    ) {

        // False when the order, its points or a nonzero points value is missing.
        val paymentWithPoints = order?.points?.isNotZero().orFalse()

        // takeIf on the non-null manager only tests the condition, yielding "loyalty" when points
        // are used and the order has a non-empty payment method other than "loyalty"; otherwise
        // loyaltyType is null.
        val loyaltyType: String? = takeIf {
            paymentWithPoints && order?.paymentMethod.isNullOrEmpty()
                    .not() && order.paymentMethod != "loyalty"
        }?.let { "loyalty" }

        val discountTypeApplied = cartResume?.discountTypeApplied

        val promotionAmount = cartResume?.promotion?.amount.orZero().div100()

        // A null order counts as not a Yuno payment; for example, a null order with isGPayPromo
        // false gives "front", while isGPayPromo true gives "front_yuno".
        val paymentTypeLocation = if ((order?.isYunoPayment == true).not() && isGPayPromo.not()) "front" else "front_yuno"

        sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.SelectPaymentType,
            data = FirebaseAnalyticsData(
                paymentType = paymentMethod,
                promotionCode = discountTypeApplied,
                promotionValue = promotionAmount,
                loyaltyType = loyaltyType,
                paymentTypeLocation = paymentTypeLocation,
                advanceSaleCheckout = advSale
            )
        )
    }
}
