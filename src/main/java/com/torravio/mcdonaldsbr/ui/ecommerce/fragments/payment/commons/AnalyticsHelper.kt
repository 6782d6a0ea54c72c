/*
 * Builds a FirebaseAnalyticsData payload from an order, the ecommerce configuration and a cart
 * summary, then passes it with the given event to sendFirebaseEcommerceEvents. Any input may be
 * null. Money fields fall back to zero through orZero before div100 is applied. Points fields fall
 * back to the cart resume only when there is no order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons

import com.torravio.mcdonaldsbr.mappers.analytics.toOrderFunnelProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.definePaymentType
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.promotions_domain.analytics.toAnalyticsCouponString

fun AnalyticsManager.sendPaymentInfoEvent(
    order: Order?,
    configuration: EcommerceConfiguration?,
    cartResume: CartResume?,
    paymentMethod: String?,
    event: FirebaseSDKEvent
) {
    // Only whether the document is empty is reported, never its value.
    val claimsDocument = order?.fiscalFields?.document
    // orFalse turns a missing order or a missing points value into false.
    val hasPoints = order?.points?.isNotZero().orFalse()

    // An empty promotion list becomes null, so no product gets a coupon. The same coupon string is
    // built again for the event-level coupon field.
    val applyPromoCanIfAny = order?.promotionList
        ?.takeIf { it.isNotEmpty() }
        ?.toAnalyticsCouponString()

    val products = order?.products.orEmpty().map { product ->
        product.toParcel().toOrderFunnelProduct(
            applyPromoCanIfAny
        )
    }

    // The claim field is the text "true" when a fiscal document is present, otherwise "false". tip
    // and finalTip both take the same tip amount. type is "front_yuno" only when paymentYuno is
    // true, and "front" for a null order.
    val analyticsData = FirebaseAnalyticsData(
        products = products,
        id = order?.id,
        value = order?.total?.amount.orZero().div100(),
        shipping = order?.delivery?.amount.orZero().div100(),
        currency = configuration?.currencyAcronym,
        paymentType = paymentMethod.orEmpty().definePaymentType(order?.paymentMethod)
            .takeIf { type -> type.isNotEmpty() },
        coupon = order?.promotionList
            ?.takeIf { it.isNotEmpty() }
            ?.toAnalyticsCouponString(),
        discountAmount = order?.discount?.let { it.amount.orZero().div100() }.orZero(),
        claim = claimsDocument.isNullOrEmpty().not().toString(),
        tip = order?.tip?.amount.orZero().div100(),
        finalTip = order?.tip?.amount.orZero().div100(),
        // Loyalty is only reported when points were used together with another payment method
        loyaltyUse = "loyalty"
            .takeIf {
                // For example, 200 points with paymentMethod "card" gives "loyalty", while 200
                // points with paymentMethod "loyalty" or an empty method gives null.
                hasPoints &&
                    order?.paymentMethod.isNullOrEmpty().not() &&
                    order?.paymentMethod != "loyalty"
            },
        pointsUsed = if (order != null) order.points.isNotZero() else cartResume?.points?.isNotZero(),
        pointsNative = if (order != null) order.points else cartResume?.points,
        type = if (order?.paymentYuno == true) "front_yuno" else "front",
        isTestOrder = order?.isAdvanceSale
    )

    // The helper does not check the event, so the caller chooses which Firebase event this payload
    // is sent under.
    sendFirebaseEcommerceEvents(
        event,
        analyticsData
    )
}
