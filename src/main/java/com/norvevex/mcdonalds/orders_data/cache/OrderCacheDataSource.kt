/*
 * Declares the order cache: a tip and an original order ID, each with a save method, plus a
 * pending-order flow fed by suspend emits and a suspend clearCache.
 */
package com.norvevex.mcdonalds.orders_data.cache

import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.Flow

interface OrderCacheDataSource {

    var tipApplied: TipOrderCreation?

    fun saveTipApplied(tip: TipOrderCreation?)

    var originalOrderId: String?

    fun saveOriginalOrderId(orderId: String)

    fun getPendingOrdersFlow(): Flow<List<Order>>

    suspend fun emitPendingOrderList(pendingOrder: List<Order>)

    suspend fun clearCache()
}
