/*
 * Empties the cart by forwarding to the delivery repository's suspending clearCart and returning
 * its result.
 */
package com.torravio.usecases.delivery.cart

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCartUseCase constructor(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	suspend operator fun invoke() = deliveryRepository.clearCart()
}
