/*
 * Forwards every property and call to the shared OrderCacheData holder, so all users of that
 * holder see the same original order id, tip and pending-order stream.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.orders_data.cache.OrderCacheDataSource
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.Flow

class OrderCacheDataSourceImpl(private val orderCacheData: OrderCacheData) :
    OrderCacheDataSource {
    override var originalOrderId: String?
        get() = orderCacheData.originalOrderId
        set(originalOrderId) {
            orderCacheData.originalOrderId = originalOrderId
        }
    override var tipApplied: TipOrderCreation?
        get() = orderCacheData.tipApplied
        set(tipApplied) {
            orderCacheData.tipApplied = tipApplied
        }

    override fun getPendingOrdersFlow(): Flow<List<Order>> {
        // Hands out the holder's own flow as a read-only Flow, so collectors receive whatever
        // emitPendingOrderList pushes.
        return orderCacheData._pendingOrdersFlow
    }

    override suspend fun clearCache() {
        orderCacheData.clearOrderCache()
    }

    /**
     * Writes the same field as the originalOrderId setter, so either path gives the same result.
     */
    override fun saveOriginalOrderId(orderId: String) {
        orderCacheData.originalOrderId = orderId
    }

    override fun saveTipApplied(tip: TipOrderCreation?) {
        orderCacheData.tipApplied = tip
    }

    override suspend fun emitPendingOrderList(pendingOrder: List<Order>) {
        // Emits on the same flow returned by getPendingOrdersFlow.
        orderCacheData._pendingOrdersFlow.emit(pendingOrder)
    }
}
