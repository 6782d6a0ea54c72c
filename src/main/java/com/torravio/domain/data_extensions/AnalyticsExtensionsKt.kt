package com.torravio.domain.data_extensions

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.OrderProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.catalog_domain.model.Product

/**
 * Analytics label for the order. A pick-up with no picking method reports plain "MOP".
 */
fun Order.toDeliveryMethod(): String = when (type) {
    DeliveryType.Delivery -> "DLV"
    DeliveryType.PickUp -> when (pickUpMethod) {
        null -> "MOP"
        OrderPickingMethod.Parking -> "MOP - Estacionamiento"
        OrderPickingMethod.Table -> "MOP - Mesa"
        OrderPickingMethod.Restaurant -> "MOP - Mostrador"
        OrderPickingMethod.McAuto -> "MOP - Automac"
    }
}

/**
 * Coarser label for when only the delivery type is known.
 */
fun DeliveryType.toDeliveryMethod(): String = when (this) {
    DeliveryType.Delivery -> "DLV"
    DeliveryType.PickUp -> "MOP"
}

/**
 * The order product id fills both id arguments. Fields the order does not carry are set to null,
 * empty, zero or false.
 */
fun OrderProduct.toProduct(): Product = Product(
    id,
    this.id,
    name,
    null,
    imageUrl,
    null,
    price,
    null,
    null,
    null,
    emptyList(),
    0,
    categoryId,
    categoryName,
    null,
    null,
    false,
    0L,
    points,
    loyaltyImg,
    isRedeemable
)

/**
 * The prefix tells whether the list was reached from home or from a category, for example
 * "home_Burgers".
 */
fun EcommerceFunnelProduct.toItemListName(fromHome: Boolean): String =
    if (fromHome) "home_${this.categoryName}" else "category_${this.categoryName}"
