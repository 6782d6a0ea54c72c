/*
 * Clears the delivery repository's catalog in one synchronous call that returns nothing.
 */
package com.torravio.usecases.delivery.cache

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCatalogCacheUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    fun invoke() {
        deliveryRepository.clearCatalog()
    }
}
