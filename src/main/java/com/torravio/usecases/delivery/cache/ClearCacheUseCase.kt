/*
 * Exposes the delivery repository's cache clearing as a use case, delegating entirely to the
 * injected repository.
 */
package com.torravio.usecases.delivery.cache

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCacheUseCase(private val deliveryRepository: DeliveryRepository) : BaseUseCase() {

    /**
     * The operator form lets callers write useCase(), and it must run inside a coroutine or
     * suspend function.
     */
    suspend operator fun invoke(){
        return deliveryRepository.clearCache()
    }
}
