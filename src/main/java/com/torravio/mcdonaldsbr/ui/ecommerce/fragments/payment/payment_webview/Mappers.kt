/*
 * Builds the Firebase analytics payload for a payment funnel event from an order, the ecommerce
 * state and the configuration, and adds a date check for advance-sale windows. Each field
 * tolerates null inputs: lists fall back to empty, amounts to zero through orZero before div100,
 * and strings to null or a default. Loyalty points drive several fields at once, namely payment
 * type fallback, gateway, loyalty amount and loyalty flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import com.torravio.mcdonaldsbr.mappers.analytics.toOrderFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBeforeDateOrToday
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.promotions_domain.analytics.toAnalyticsCouponString
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

/**
 * Passes dateTo and the pattern yyyy-MM-dd to isCurrentDayBeforeDateOrToday, so dateTo must be a
 * string in that pattern.
 */
fun AdvanceSaleDates.todayIsBeforeToTime(): Boolean {
    return isCurrentDayBeforeDateOrToday(dateTo, "yyyy-MM-dd")
}

/**
 * transactionId is filled only for PURCHASE events, and pointsHistory only reflects
 * isPurchaseFromYuno, so the same order yields different payloads per event and source.
 */
fun getFirebaseAnalyticsData(
    order: Order?,
    ecommerceState: EcommerceState?,
    configuration: EcommerceConfiguration?,
    firebaseEvent: FirebaseSDKEvent,
    isPurchaseFromYuno: Boolean,
) = FirebaseAnalyticsData(
    products = order?.products?.map {
        // Each product carries the order-level coupon string, or null when promotions are null or
        // empty.
        it.toParcel().toOrderFunnelProduct(
            order.promotions?.takeIf { list -> list.isNotEmpty() }?.toAnalyticsCouponString()
        )
    } ?: emptyList(),
    transactionId = if (firebaseEvent == FirebaseSDKEvent.PURCHASE) order?.id else null,
    revenue = order?.total?.amount.orZero().div100(),
    shipping = order?.delivery?.amount.orZero().div100(),
    currency = configuration?.currencyAcronym,
    deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
    // Yuno payments are reported as card payments
    paymentType = (if ("yuno".equals(order?.paymentMethod, ignoreCase = true)) "card" else order?.paymentMethod)
        .takeIf { it?.isNotEmpty() ?: false }.orElse {
            // This runs only when the mapped payment method is null or empty. Non-zero points give
            // "loyalty", otherwise null. For example, "" with 150 points gives "loyalty", and
            // "YUNO" gives "card" before this point.
            if (order?.points?.isNotZero().orFalse()) "loyalty" else null
        },
    coupon = order?.promotions?.takeIf { it.isNotEmpty() }?.toAnalyticsCouponString(),
    affiliation = (if (order?.products?.any { it.productType == ProductType.CROSS_SELLING }.orFalse()) "cross_selling" else null)
        .orElse { "regular" },
    discount = order?.discounts?.amount.orZero().div100(),
    isDelivery = order?.fiscalFields?.document.isNullOrEmpty().not().toString(),
    tip = order?.tip?.amount.orZero().div100(),
    paymentAmount = order?.total?.amount.orZero().div100(),
    paymentGateway = if (order?.points?.isNotZero().orFalse() && !order?.paymentMethod.isNullOrEmpty()) "loyalty" else null,
    loyaltyAmount = order?.points,
    isLoyaltyOrder = order?.points?.isNotZero().orFalse(),
    pickupStore = order?.restaurant?.code.takeIf { it?.isNotEmpty() ?: false }
        .orElse {
            // The order's restaurant code wins when non-empty. Otherwise the pick-up restaurant
            // from the ecommerce state is used, and it may also be null.
            ecommerceState?.pickUpRestaurant?.code
        },
    pointsHistory = if (isPurchaseFromYuno) "front_yuno" else "front",
    isAdvanceSalesProduct = order?.isAdvanceSale
)
