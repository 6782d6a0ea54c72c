/*
 * Maps cart, pickup, payment, location and fiscal domain models to the request shapes sent to the
 * orders API. It also holds one reverse mapping, from a payment-URL response to PaymentUrl. The
 * option and group mappers call each other, so a nested option tree is converted in one pass.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_domain.cart.CartItemOption
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiCheckoutPaymentMethod
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiFiscalDocuments
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreationOption
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreationOptionGroup
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderPickUp
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderPoint
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPendingPaymentOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiSaleTypeMethod
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderSaleTypeMethod
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantPickingMethod

/**
 * Quantity is sent as the API unit field. Nested groups recurse through
 * CartItemGroup.toOrderCreation, so the request keeps the same depth as the cart tree.
 */
fun CartItemOption.toOrderCreation(): ApiOrderCreationOption = ApiOrderCreationOption(
    id = this.id,
    unit = this.quantity,
    optionsGroups = this.optionsGroups.map { it.toOrderCreation() },
    name = this.name
)

/**
 * Each option is mapped by CartItemOption.toOrderCreation, and an empty options list yields an
 * empty API list.
 */
fun CartItemGroup.toOrderCreation(): ApiOrderCreationOptionGroup = ApiOrderCreationOptionGroup(
    id = this.id,
    options = this.options.map { it.toOrderCreation() },
    name = this.name
)

/**
 * A missing orderId or URL becomes an empty string, so the resulting PaymentUrl never holds nulls.
 */
fun ApiPaymentUrl.toPaymentUrl(): PaymentUrl = PaymentUrl(this.orderId.orEmpty(), this.paymentUrl.orEmpty())

fun OrderPickUp.toData(): ApiOrderPickUp = ApiOrderPickUp(
    method = this.method.toData(),
    serviceNumber = this.serviceNumber,
    saleType = when (this.saleType.getOrNull()) {
        // saleType is read through getOrNull, so an unset sale type is sent as null. Eatin maps to
        // ApiSaleTypeMethod.Eating.
        OrderSaleTypeMethod.Takeout -> ApiSaleTypeMethod.Takeout
        OrderSaleTypeMethod.Eatin -> ApiSaleTypeMethod.Eating
        null -> null
    }
)

/**
 * The when has no else branch, so a new RestaurantPickingMethod case will not compile until it
 * gets an API counterpart here.
 */
fun RestaurantPickingMethod.toData(): ApiRestaurantPickingMethod {
    return when (this) {
        RestaurantPickingMethod.Restaurant -> ApiRestaurantPickingMethod.Restaurant
        RestaurantPickingMethod.Parking -> ApiRestaurantPickingMethod.Parking
        RestaurantPickingMethod.Table -> ApiRestaurantPickingMethod.Table
        RestaurantPickingMethod.McAuto -> ApiRestaurantPickingMethod.McAuto
    }
}

/**
 * All five analytics identifiers come from firebaseInternalData, and all are null when it is null.
 * Note that firebaseInstanceId is sent as firebaseAppId.
 */
fun PendingPaymentOrder.toData(): ApiPendingPaymentOrder = ApiPendingPaymentOrder(
    orderId = this.orderId,
    paymentMethod = this.paymentMethodCode,
    sessionId = this.firebaseInternalData?.sessionId,
    mcId = this.firebaseInternalData?.mcId,
    appInstanceId = this.firebaseInternalData?.appInstanceId,
    firebaseAppId = this.firebaseInternalData?.firebaseInstanceId,
    clientId = this.firebaseInternalData?.clientId,
    checkoutPaymentMethod = this.checkoutPaymentMethod?.let {
        // Built only when checkoutPaymentMethod is present. A missing bank, card, payment method
        // or brand is sent as an empty string.
        ApiCheckoutPaymentMethod(
            bank = it.bank.orEmpty(),
            card = it.card.orEmpty(),
            paymentMethod = it.paymentMethod.orEmpty(),
            brand = it.brand.orEmpty()
        )
    },
)

/**
 * Latitude and longitude are copied unchanged.
 */
fun Point.toOrderApiPoint(): ApiOrderPoint = ApiOrderPoint(lat = this.lat, lng = this.lng)

/**
 * Copies document, type, name and email field by field into the API fiscal model.
 */
fun FiscalDocuments.toApi() = ApiFiscalDocuments(
    document = this.document,
    type = this.type,
    name = this.name,
    email = this.email
)
