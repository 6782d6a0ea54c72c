/*
 * Clears the delivery repository's cache by forwarding the suspending call and returning whatever
 * clearCache returns.
 */
package com.torravio.usecases.delivery.cache

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearEcommerceCacheUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke() = deliveryRepository.clearCache()
}
