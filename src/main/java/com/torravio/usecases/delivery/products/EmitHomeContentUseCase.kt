/*
 * Passes a possibly null home content value straight to the delivery repository's emit call, with
 * no checks or transformation of its own.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent

/**
 * Emits HomeContent on the flow from the repository.
 */
class EmitHomeContentUseCase(private val repository: DeliveryRepository) :
    BaseUseCase() {
    suspend operator fun invoke(homeContent: HomeContent?) {
        repository.emitHomeContent(homeContent)
    }
}
