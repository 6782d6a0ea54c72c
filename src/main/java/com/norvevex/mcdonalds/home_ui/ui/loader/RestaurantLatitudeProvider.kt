/*
 * Returns the order's restaurant latitude, or null; the fallback used when a delivery place lacks
 * one.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.orders_domain.orders.Order

internal class RestaurantLatitudeProvider(
    private val order: Order,
) : () -> Double? {
    override fun invoke(): Double? = order.restaurant?.lat
}
