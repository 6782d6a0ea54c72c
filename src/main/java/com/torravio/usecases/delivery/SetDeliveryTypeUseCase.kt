/*
 * Stores the chosen delivery type by forwarding it to the delivery repository's suspending
 * setDeliveryType and returning its Unit result.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class SetDeliveryTypeUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(type: DeliveryType):Unit {
        return deliveryRepository.setDeliveryType(type)
    }
}
