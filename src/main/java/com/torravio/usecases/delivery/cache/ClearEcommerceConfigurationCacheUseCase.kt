/*
 * Clears the e-commerce configuration held by the delivery repository; unlike
 * ClearEcommerceCacheUseCase, this call does not suspend.
 */
package com.torravio.usecases.delivery.cache

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearEcommerceConfigurationCacheUseCase constructor(
        private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	operator fun invoke() = deliveryRepository.clearEcommerceConfiguration()
}
