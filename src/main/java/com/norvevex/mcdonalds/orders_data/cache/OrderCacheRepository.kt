/*
 * Reads, saves and clears a cached original order id, passing each call straight to
 * OrderCacheDataSource.
 */
package com.norvevex.mcdonalds.orders_data.cache

class OrderCacheRepository constructor(
    private val orderCacheDataSource: OrderCacheDataSource
) {

    fun getOriginalOrderId(): String? {
        return orderCacheDataSource.originalOrderId
    }

    fun saveOriginalOriginalOrderId(orderId: String) {
        orderCacheDataSource.saveOriginalOrderId(orderId)
    }

    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun clearCacheData() {
        orderCacheDataSource.clearCache()
    }
}
