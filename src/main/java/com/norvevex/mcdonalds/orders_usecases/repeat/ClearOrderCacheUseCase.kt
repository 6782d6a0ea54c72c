package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository

class ClearOrderCacheUseCase(
    private val orderRepository: OrderEcommerceRepository
) {
    /**
     * Forgets the repeated order, the applied tip and the pending orders kept in memory.
     */
    suspend operator fun invoke() = orderRepository.clearCacheData()
}
