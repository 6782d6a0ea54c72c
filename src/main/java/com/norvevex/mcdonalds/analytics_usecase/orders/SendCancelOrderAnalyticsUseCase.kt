/*
 * Reports an order cancellation to analytics and returns nothing. The screen event is sent first
 * on every call, then the order's status decides which ecommerce event follows. Orders at or past
 * PaymentDone get the caller's Firebase event with full transaction data built from the order,
 * with each amount passed through div100. Earlier orders get only OrderCancelledBefore with the
 * delivery type. All output goes through AnalyticsManager.
 */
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
 * Payment type reported when points were spent but the order has no non-empty payment method.
 */
private const val LOYALTY_PAYMENT_TYPE = "loyalty"

class SendCancelOrderAnalyticsUseCase(
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {
    operator fun invoke(
        data: SendCancelOrderAnalyticsUseCaseData,
        products: List<EcommerceFunnelProduct>,
        firebaseEvent: FirebaseSDKEvent
    ) {
        analyticsManager.setGAScreenEvent(
            event = EcommerceTagAnalytics.NAV_ORDER_CANCELED,
            params = getNavEcoScreenEvent(
                country = data.country.orEmpty(),
                mcId = data.mcId.orEmpty(),
                deliveryState = data.deliveryAreaAsJson
            )
        )
        // Orders cancelled before PaymentDone take the else branch and send no amounts, products
        // or transaction id.
        if (data.order.status.isAtLeast(AnalyticsOrderStatus.PaymentDone)) {
            analyticsManager.sendFirebaseEcommerceEvents(
                event = firebaseEvent,
                data = FirebaseAnalyticsData(
                    products = products,
                    value = data.order.delivery?.amount.orZero().div100(),
                    currencyAcronym = data.currencyAcronym,
                    transactionId = data.order.id,
                    deliveryType = data.order.type,
                    paymentType = data.order.paymentMethod.takeIf { it?.isNotEmpty() == true }.orElse { if (data.order.points.isNotZero()) LOYALTY_PAYMENT_TYPE else null },
                    promotionName = data.promotion,
                    tax = data.order.taxes?.amount.orZero().div100(),
                    discount = data.order.discount?.amount.orZero().div100(),
                    revenue = data.order.total?.amount.orZero().div100(),
                    secondPaymentType = if (data.order.points.isNotZero() && data.order.paymentMethod?.isNotEmpty().orFalse()) "loyalty" else null,
                    pointsSpent = data.order.points,
                    loyalty = data.order.points.isNotZero(),
                    restaurantCode = data.order.restaurant?.code,
                    preOrder = data.order.isAdvanceSale
                )
            )
        } else {
            // The caller's firebaseEvent and products are not used on this path.
            sendCancelOrderAnalytics(data)
        }
    }

    private fun sendCancelOrderAnalytics(
        data: SendCancelOrderAnalyticsUseCaseData
    ) {
        // Sends a fixed event whose data carries only the delivery type, with preOrder set to
        // null.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.OrderCancelledBefore,
            data = FirebaseAnalyticsData(
                deliveryType = data.order.type,
                preOrder = null
            )
        )
    }
}
