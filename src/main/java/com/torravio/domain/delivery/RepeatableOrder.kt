/*
 * Groups an order's delivery type and place, restaurant, product list and price breakdown (total,
 * subtotal, delivery, taxes, tip and discount); every field except products may be null.
 */
package com.torravio.domain.delivery

import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.catalog_domain.model.Price

data class RepeatableOrder(
        val area: DeliveryType?,
        val deliveryPlace: DeliveryPlace?,
        val total: Price?,
        val subtotal: Price?,
        val delivery: Price?,
        val taxes: Price?,
        val tip: Price?,
        val discount: Price?,
        val restaurant: Restaurant?,
        val products: List<OrderProduct>
)
