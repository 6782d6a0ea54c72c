package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

class SaveTipInCacheUseCase(
    private val orderRepository: OrderEcommerceRepository
) {
    /**
     * Keeps the tip chosen for the next order; null clears it.
     */
    operator fun invoke(tip: TipOrderCreation?) {
        orderRepository.tipApplied = tip
    }
}
