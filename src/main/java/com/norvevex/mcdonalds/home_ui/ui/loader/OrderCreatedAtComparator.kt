/*
 * Orders values by date, ascending, after casting both arguments to Order, so callers must pass
 * Orders.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.orders_domain.orders.Order

internal class OrderCreatedAtComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        return compareValues((a as Order).date, (b as Order).date)
    }
}
