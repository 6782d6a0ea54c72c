package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CollectPendingOrderUseCase(
    private val orderRepository: OrderEcommerceRepository
) {
    /**
     * Emits the pending order with orderId each time the cached pending list changes, null while
     * it is not among them.
     */
    operator fun invoke(orderId: String): Flow<Order?> =
        orderRepository.collectPendingOrderList().map { orders -> orders.firstOrNull { it.id == orderId } }
}
