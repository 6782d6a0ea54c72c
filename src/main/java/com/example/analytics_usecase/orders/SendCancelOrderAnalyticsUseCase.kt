/*
 * Reports a cancelled order to analytics. invoke first records the order-cancelled screen view,
 * then uses the order status to choose between the before-payment and after-payment cancel events.
 * For a paid order, it makes two Firebase calls in order. The first is the caller's ecommerce
 * event, carrying the full transaction data and products. The second is the cancel event.
 * sendCancelOrderAnalytics builds the smaller payload that both cancel paths share, so the cancel
 * event has the same fields either way.
 */
package com.example.analytics_usecase.orders

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderStatus
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.isAtLeast
import com.norvevex.mcdonalds.analytics_domain.extensions.getNavEcoScreenEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SendCancelOrderAnalyticsUseCase (
    private val analyticsManager: AnalyticsManager
) : BaseUseCase(){
    operator fun invoke(
        data: SendCancelOrderAnalyticsUseCaseData,
        products: List<EcommerceFunnelProduct>,
        firebaseEvent: FirebaseSDKEvent
    ){
        // A null country or MCID becomes an empty string for the screen event. The delivery area
        // JSON is passed through as given, even when null.
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ORDER_CANCELED,
            getNavEcoScreenEvent(
                country = data.country ?: "",
                mcId = data.mcId ?: "",
                deliveryAreaAsJson = data.deliveryAreaAsJson
            )
        )
        // Once paid, the order's ecommerce data is sent before the cancel event
        if(data.order.status.isAtLeast(AnalyticsOrderStatus.PaymentDone)){
            // The paid payload adds the transaction id, currency, points and products. The city
            // comes from the delivery place, or from the restaurant when that is null or empty.
            // itemNumber takes the delivery address, or else the restaurant address. becomeClient
            // is the text form of whether points are nonzero, e.g. 0 points gives "false".
            analyticsManager.sendFirebaseEcommerceEvents(
                firebaseEvent,
                FirebaseAnalyticsData(
                        transactionId = data.order.id,
                        currency = data.currencyAcronym,
                        affiliation = data.mcId,
                        city = data.order
                                .deliveryPlace
                                ?.city
                                .ifNullOrEmpty(
                                        data.order.restaurant?.city ?: ""
                                ),
                        closeTime = data.order.restaurant?.hourClose,
                        orderType = data.order.type,
                        itemNumber = data.order.deliveryPlace?.address
                                ?: data.order.restaurant?.address,
                        becomeClient =
                                data.order.points.isNotZero().toString(),
                        points = data.order.points,
                        products = products
                )
            )
            sendCancelOrderAnalytics(data,FirebaseAnalyticsEvents.OrderCancelledAfter)
        }else{
            sendCancelOrderAnalytics(data,FirebaseAnalyticsEvents.OrderCancelledBefore)
        }

    }

    /**
     * Sends only the order context (affiliation, city, close time, type and address). It carries
     * no transaction id, currency, points or products. The city and address fall back to the
     * restaurant values the same way as the paid payload.
     */
    private fun sendCancelOrderAnalytics(data: SendCancelOrderAnalyticsUseCaseData, firebaseEvent: FirebaseAnalyticsEvents) {
        analyticsManager.sendFirebaseEcommerceEvents(
            firebaseEvent,
            FirebaseAnalyticsData(
                affiliation = data.mcId,
                city = data.order
                    .deliveryPlace
                    ?.city
                    .ifNullOrEmpty(
                        data.order.restaurant?.city ?: ""
                    ),
                closeTime = data.order.restaurant?.hourClose,
                orderType = data.order.type,
                itemNumber = data.order.deliveryPlace?.address
                    ?: data.order.restaurant?.address
            )
        )
    }
}
