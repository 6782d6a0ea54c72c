/*
 * Creates a cart for a restaurant id and a delivery type, both possibly null, through the delivery
 * repository.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.DeliveryType
import com.torravio.usecases.BaseUseCase

class CreateCartUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(restaurantId: String?, type: DeliveryType?) {
        deliveryRepository.createCart(restaurantId, type)
    }

}
