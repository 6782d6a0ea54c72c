/*
 * Orders LatestRestaurantOrder entries by their lastUsed value.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

// Most recently used orders first
class LatestAddressesComparator : Comparator<LatestRestaurantOrder> {
    /**
     * The arguments to compareValues are swapped, so the larger lastUsed sorts first: 5 comes
     * before 3.
     */
    override fun compare(
        first: LatestRestaurantOrder,
        second: LatestRestaurantOrder
    ): Int = compareValues(second.lastUsed, first.lastUsed)
}
