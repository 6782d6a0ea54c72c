/*
 * Gives a flow for one cart item by id, where each emission is either an error or the CartItem,
 * taken straight from the delivery repository.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.CartItem
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetCartItemUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    operator fun invoke(itemId: String): Flow<Either<Throwable, CartItem>> {
        return deliveryRepository.getCartItem(itemId)
    }

}
