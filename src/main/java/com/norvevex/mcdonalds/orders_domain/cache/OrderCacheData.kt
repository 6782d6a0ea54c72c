package com.norvevex.mcdonalds.orders_domain.cache

import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Order state kept in memory between screens: the order being repeated, the tip applied and the
 * stream of pending orders, which replays the last list to new collectors.
 */
class OrderCacheData {
    var originalOrderId: String? = null
    var tipApplied: TipOrderCreation? = null
    var orderTaxes: Long? = null
    val _pendingOrdersFlow = MutableSharedFlow<List<Order>>(replay = 1)

    /**
     * Forgets the repeated order and the tip, and empties the pending orders list.
     */
    suspend fun clearOrderCache() {
        originalOrderId = null
        tipApplied = null
        _pendingOrdersFlow.emit(emptyList())
    }
}
