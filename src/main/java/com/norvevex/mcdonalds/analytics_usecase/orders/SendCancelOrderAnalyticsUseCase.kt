package com.norvevex.mcdonalds.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderStatus
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.getNavEcoScreenEvent
import com.norvevex.mcdonalds.analytics_domain.extensions.isAtLeast
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Reported as payment_type when no payment method is set but points were spent.
 */
private const val LOYALTY_PAYMENT_TYPE = "loyalty"

class SendCancelOrderAnalyticsUseCase(
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {
    /**
     * The caller picks the Firebase event used for paid orders; products are only sent on that
     * path.
     */
    operator fun invoke(
        data: SendCancelOrderAnalyticsUseCaseData,
        products: List<EcommerceFunnelProduct>,
        firebaseEvent: FirebaseSDKEvent
    ) {
        // The order-canceled screen event is sent first and always, whatever the order status;
        // null country or mcId become empty strings.
        analyticsManager.setGAScreenEvent(
            navigationEventData = EcommerceTagAnalytics.NAV_ORDER_CANCELED,
            navigationEvent = getNavEcoScreenEvent(
                country = data.country.orEmpty(),
                mcId = data.mcId.orEmpty(),
                deliveryAreaAsJson = data.deliveryAreaAsJson
            )
        )
        // Only orders that reached at least PaymentDone get the full ecommerce event; earlier
        // cancellations send a bare OrderCancelledBefore event instead.
        if (data.order.status.isAtLeast(AnalyticsOrderStatus.PaymentDone)) {
            analyticsManager.sendFirebaseEcommerceEvents(
                firebaseEventData = firebaseEvent,
                data = FirebaseAnalyticsData(
                    items = products,
                    value = data.order.delivery?.amount.orZero().div100(),
                    currency = data.currencyAcronym,
                    transactionId = data.order.id,
                    order_type = data.order.type,
                    payment_type = data.order.paymentMethod.takeIf { it?.isNotEmpty() == true }.orElse { if (data.order.points.isNotZero()) LOYALTY_PAYMENT_TYPE else null },
                    promo_name = data.promotion,
                    tax = data.order.taxes?.amount.orZero().div100(),
                    coupon = data.order.discount?.amount.orZero().div100(),
                    final_price = data.order.total?.amount.orZero().div100(),
                    loyalty_payment_type = if (data.order.points.isNotZero() && data.order.paymentMethod?.isNotEmpty().orFalse()) "loyalty" else null,
                    loyaltyPointsUsed = data.order.points,
                    isLoyalty = data.order.points.isNotZero(),
                    venue = data.order.restaurant?.code,
                    payment_connection = if(data.order.paymentYuno == true) "front_yuno" else "front",
                    discount_method = "manual",
                    same_costumer_status = "manual",
                    asap_preord = data.order.isAdvanceSale
                )
            )
        } else {
            // Carries only order_type, with asap_preord explicitly null.
            sendCancelOrderAnalytics(data)
        }
    }

    private fun sendCancelOrderAnalytics(
        data: SendCancelOrderAnalyticsUseCaseData
    ) {
        analyticsManager.sendFirebaseEcommerceEvents(
            firebaseEventData = FirebaseAnalyticsEvents.OrderCancelledBefore,
            data = FirebaseAnalyticsData(
                order_type = data.order.type,
                asap_preord = null
            )
        )
    }
}
