/*
 * Sends one Firebase ecommerce event for each entry in the given list. Every event is built from
 * the same order and from a delivery state read once before the loop. Order amounts go through
 * orZero and div100 before they are reported. Purchase and transaction ids are filled only for
 * PURCHASE events and are null for every other event type.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.orDefault
import com.torravio.mcdonaldsbr.mappers.analytics.toProduct
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_domain.domain_extensions.div100
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import kotlinx.coroutines.flow.firstOrNull

/**
 * Extension on FinalizeOrderViewModel, so it reads that view model's analyticsManager,
 * configuration, user and getDeliveryState.
 */
internal suspend fun FinalizeOrderViewModel.sendAddPaymentAndPurchaseAnalytics(
    order: Order?,
    firebaseEventList: List<FirebaseSDKEvent>
) {
    // True only when the fiscal document is non-null and non-empty. A null order, null fiscal
    // fields or an empty document all give false.
    val isDocumentAdded = order?.fiscalFields?.document.isNullOrEmpty().not()
    // Takes only the first emission of the flow, or null if the flow completes without one. When
    // the state is missing, deliveryType and the pickup-restaurant fallback are null.
    val deliveryState = getDeliveryState.invoke().firstOrNull()?.orNull()
    // An empty list sends nothing. Fallbacks: the city uses the restaurant city when the delivery
    // city is null or empty, the hour uses the pickup restaurant, and the address uses the
    // restaurant address. A missing discount reports 0.0. Null points make isLoyaltyPresent the
    // string "null", and zero points make it "false".
    firebaseEventList.forEach { eventType ->
        analyticsManager.sendFirebaseEcommerceEvents(
            eventType,
            FirebaseAnalyticsData(
                products = order?.products.orEmpty().map { it.toParcel().toProduct() },
                amount = order?.total?.amount.orZero().div100(),
                deliveryAmount = order?.delivery?.amount.orZero().div100(),
                purchaseId = if (eventType == FirebaseSDKEvent.PURCHASE) order?.id else null,
                transactionId = if (eventType == FirebaseSDKEvent.PURCHASE) order?.type.orDefault().toAnalyticsDeliveryType() else null,
                currencyCode = configuration?.currencyAcronym,
                customerId = user?.mcId,
                deliveryCity = order?.deliveryPlace?.city.ifNullOrEmpty(
                    order?.restaurant?.city.orEmpty()
                ),
                hourOpenClose = order?.restaurant?.hourClose
                    ?: deliveryState?.pickUpRestaurant?.hourClose,
                deliveryType = deliveryState?.type?.toAnalyticsDeliveryType(),
                deliveryCityAddress = order?.deliveryPlace?.address ?: order?.restaurant?.address,
                paymentMethod = order?.paymentMethod,
                coupon = order?.promotionList?.firstOrNull()?.code,
                voucherDiscountAmount = order?.discount?.amount?.div100() ?: 0.0,
                isDocumentAdded = isDocumentAdded.toString(),
                tipValue = order?.tip?.amount.orZero().div100(),
                tipAmount = order?.tip?.amount.orZero().div100(),
                isLoyaltyPresent = order?.points?.isNotZero().toString(),
                loyaltyPointsEarned = order?.points,
                paymentAlternative = if (order?.points?.isNotZero().orFalse() && !order?.paymentMethod.isNullOrEmpty() && order?.paymentMethod != "loyalty") {
                    "loyalty"
                } else {
                    // Example: points 50 with paymentMethod "card" gives "loyalty". Zero or null
                    // points, an empty method, or the method "loyalty" all give null.
                    null
                }
            )
        )
    }
}
