/*
 * Hands back the repository's cart stream unchanged, for callers that want the raw cart.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.usecases.BaseUseCase

class GetCartUseCase(private val deliveryRepository: DeliveryRepository) : BaseUseCase() {

    operator fun invoke() = deliveryRepository.getCart()
}
