/*
 * Looks up one cart item by id and returns the repository's flow unchanged, so each emission is
 * either the CartItem or a Failure.
 */
package com.torravio.usecases.delivery.cart

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.flow.Flow

class GetCartItemUseCase(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	operator fun invoke(itemId: String): Flow<Either<Failure, CartItem>> = deliveryRepository.getCartItem(itemId)
}
