/*
 * Converts delivery types between the cart and user ecommerce models, catalog picking methods to
 * order picking methods, and an order price to a catalog price.
 */
package com.torravio.mcdonaldsbr.mappers.cart

import com.norvevex.mcdonalds.cart_domain.cart.CartDeliveryType
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * A null cart delivery type falls back to pick-up, so a cart with no type set yields
 * DeliveryType.PickUp.
 */
fun CartDeliveryType?.toDeliveryType(): DeliveryType = when (this) {
    CartDeliveryType.Delivery -> DeliveryType.Delivery
    CartDeliveryType.PickUp -> DeliveryType.PickUp
    null -> DeliveryType.PickUp
}

/**
 * Mirrors toDeliveryType, so null converted either way ends as PickUp rather than staying null.
 */
fun DeliveryType?.toCartDeliveryType(): CartDeliveryType = when (this) {
    DeliveryType.Delivery -> CartDeliveryType.Delivery
    DeliveryType.PickUp -> CartDeliveryType.PickUp
    null -> CartDeliveryType.PickUp
}

/**
 * The when has no else branch, so a new picking-method value fails compilation here until it is
 * mapped.
 */
fun ProductOrderPickingMethod.toOrderPickingMethod(): OrderPickingMethod = when (this) {
    ProductOrderPickingMethod.Parking -> OrderPickingMethod.Parking
    ProductOrderPickingMethod.Table -> OrderPickingMethod.Table
    ProductOrderPickingMethod.Restaurant -> OrderPickingMethod.Restaurant
    ProductOrderPickingMethod.McAuto -> OrderPickingMethod.McAuto
}

/**
 * An order's price as a catalog price, with its tax.
 */
fun OrderPrice.toPrice(): Price = Price(amount, formatted, tax?.let { Tax(it.id, it.rule, it.type) })
