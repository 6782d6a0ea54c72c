/*
 * Converts a repeat-order API response into the domain RepeatableOrder. Every price conversion
 * receives the same currency config.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.extensions.toOrderPrice
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRepeatOrder

/**
 * Total, subtotal and delivery fee are always converted, with orZero applied to a possibly null
 * amount. Discount, tax and tip use safe calls and stay null when absent, as do type, delivery
 * location and restaurant. A missing product list becomes an empty list.
 */
fun ApiRepeatOrder.toDomain(config: CurrencyConfig?): RepeatableOrder = RepeatableOrder(
    type = this.area?.toOrderDeliveryType(),
    deliveryLocation = this.deliveryPlace?.toDomain(),
    total = this.price?.total.orZero().toOrderPrice(config),
    subTotal = this.price?.subTotal.orZero().toOrderPrice(config),
    deliveryFee = this.price?.extras?.delivery.orZero().toOrderPrice(config),
    restaurant = this.restaurant?.toDomain(),
    products = this.products?.map { it.toDomain(config) }.orEmpty(),
    discount = this.price?.extras?.discount?.toOrderPrice(config),
    tax = this.price?.taxes?.toOrderPrice(config),
    tip = this.price?.extras?.tip?.toOrderPrice(config),
)
