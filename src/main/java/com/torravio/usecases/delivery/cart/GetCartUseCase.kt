/*
 * Exposes the repository's cart as a flow whose emissions may be null; GetCartResumeUseCase reads
 * only its first emission.
 */
package com.torravio.usecases.delivery.cart

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetCartUseCase constructor(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	operator fun invoke(): Flow<Cart?> = deliveryRepository.getCart()
}
