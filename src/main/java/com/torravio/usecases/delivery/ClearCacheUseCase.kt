/*
 * Clears the delivery repository's cache and suspends until the repository call returns.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.usecases.BaseUseCase

class ClearCacheUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(){
        deliveryRepository.clearCache()
    }
}
