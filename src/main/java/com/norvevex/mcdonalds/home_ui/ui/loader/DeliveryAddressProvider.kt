/*
 * Supplies, as a no-argument function, the address of the given latest order, or null when there
 * is no order.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

internal class DeliveryAddressProvider(
    private val latestOrder: LatestRestaurantOrder?,
) : () -> Address? {
    override fun invoke(): Address? = latestOrder?.address
}
