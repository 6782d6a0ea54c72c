/*
 * Converts a domain OrderCreation into the ApiOrderCreation request body, adding the
 * caller-supplied user location, promotion-engine flag and screen resolution. Delivery-only data
 * (address and tip) is extracted through a safe cast, so non-delivery orders send null for both. A
 * private helper replaces fiscal document data with null when all four of its fields are null or
 * empty, so no empty fiscal object is sent.
 */
package com.norvevex.mcdonalds.orders_ui.mappers

import com.norvevex.mcdonalds.cart_domain.cart.points
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiAnalyticsFields
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiCheckoutPaymentMethod
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreation
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreationPrice
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreationProduct
import com.norvevex.mcdonalds.orders_ui.api.mappers.toApi
import com.norvevex.mcdonalds.orders_ui.api.mappers.toApiOrderCreationAddress
import com.norvevex.mcdonalds.orders_ui.api.mappers.toApiTipOrderCreationPrice
import com.norvevex.mcdonalds.orders_ui.api.mappers.toOrderApiPoint
import com.norvevex.mcdonalds.orders_ui.api.mappers.toOrderCreation
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData as toApiDeliveryType

/**
 * Nullable totals fall back to zero and nullable strings fall back to empty. The Firebase
 * identifiers stay null when firebaseInternalData is absent. These identifiers are written both at
 * the top level and inside analyticsFields, so a change to one set must be repeated in the other.
 */
fun OrderCreation.toData(
    userLocation: Point?,
    isPromotionEngine: Boolean,
    screenResolution: String
): ApiOrderCreation {
    // The safe cast yields null for any subtype other than Delivery, which makes the address and
    // tip below null without an explicit type check.
    val delivery = this as? OrderCreation.Delivery
    val address = delivery?.address
    // Null when the order is not a delivery, has no tip, or has no selected tip; the request price
    // then carries tip = null.
    val tipPrice = delivery?.tip?.tipSelected?.toApiTipOrderCreationPrice()
    // Built only when checkoutPaymentMethod is present. Each missing sub-field becomes an empty
    // string rather than null.
    val apiCheckoutPaymentMethod = checkoutPaymentMethod?.run {
        ApiCheckoutPaymentMethod(
            paymentMethod.orEmpty(),
            card.orEmpty(),
            bank.orEmpty(),
            brand.orEmpty()
        )
    }
    // The promotion id goes to only one of promotionId or promotionV2Id, depending on
    // isPromotionEngine. For example, true sends it as promotionV2Id and leaves promotionId null.
    // Fiscal fields pass through checkIfFieldsAreEmpty before conversion.
    return ApiOrderCreation(
        restaurantId = cart.restaurantData.id,
        area = cart.type.toApiDeliveryType(),
        price = ApiOrderCreationPrice(
            total = calculatedTotalPrice.orZero(),
            taxes = taxes.orZero(),
            tip = tipPrice,
            points = cart.points
        ),
        products = cart.items.map { product ->
            ApiOrderCreationProduct(
                id = product.idProduct,
                unit = product.quantity,
                optionsGroups = product.groups.map { it.toOrderCreation() },
                isPromo = product.isPromo,
                isRedeemable = product.isRedeemable,
                name = product.name.orEmpty(),
                identifier = product.identifier,
                productType = product.productType.type
            )
        },
        paymentMethod = paymentMethodCode,
        paymentYuno = paymentYuno,
        address = address?.toApiOrderCreationAddress(),
        promotionId = if (!isPromotionEngine) promotion?.promotionId else null,
        promotionV2Id = if (isPromotionEngine) promotion?.promotionId else null,
        coupon = coupon,
        originalOrderId = originalOrderId,
        fiscalFields = fiscalFields?.checkIfFieldsAreEmpty()?.toApi(),
        userLocation = userLocation?.toOrderApiPoint(),
        mcId = firebaseInternalData?.mcId,
        checkoutPaymentMethod = apiCheckoutPaymentMethod,
        firebaseToken = firebaseToken,
        sessionId = firebaseInternalData?.sessionId,
        appInstanceId = firebaseInternalData?.appInstanceId,
        clientId = firebaseInternalData?.clientId,
        firebaseAppId = firebaseInternalData?.firebaseInstanceId,
        appsFlyerId = appsFlyerId,
        screenResolution = screenResolution,
        analyticsFields = ApiAnalyticsFields(
            sessionId = firebaseInternalData?.sessionId,
            appInstanceId = firebaseInternalData?.appInstanceId,
            clientId = firebaseInternalData?.clientId,
            firebaseAppId = firebaseInternalData?.firebaseInstanceId,
            appsFlyerId = appsFlyerId,
            screenResolution = screenResolution
        )
    )
}

/**
 * Returns null when all document data fields are empty,
 * so that no document data is sent
 * */
private fun FiscalDocuments.checkIfFieldsAreEmpty(): FiscalDocuments? {
    // A field counts as empty only when it is null or zero-length. Whitespace-only text is not
    // empty, so a name of a single space keeps the whole object.
    val allFieldsAreEmpty = this.document.isNullOrEmpty() &&
        this.type.isNullOrEmpty() &&
        this.name.isNullOrEmpty() &&
        this.email.isNullOrEmpty()

    // When at least one field is filled, the object is returned unchanged, including any empty
    // fields.
    return if (allFieldsAreEmpty) null else this
}
