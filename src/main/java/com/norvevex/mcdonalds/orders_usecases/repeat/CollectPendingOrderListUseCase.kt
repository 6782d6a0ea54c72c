package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.Flow

class CollectPendingOrderListUseCase(
    private val orderRepository: OrderEcommerceRepository
) {
    /**
     * The cached pending orders, emitted again whenever EmitPendingOrderListUseCase refreshes them.
     */
    operator fun invoke(): Flow<List<Order>> = orderRepository.collectPendingOrderList()
}
