/*
 * Removes a cart item by its id through the delivery repository and returns whatever
 * removeCartItem returns.
 */
package com.torravio.usecases.delivery.cart

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class RemoveCartItemUseCase constructor(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	operator fun invoke(itemId: String) = deliveryRepository.removeCartItem(itemId)
}
