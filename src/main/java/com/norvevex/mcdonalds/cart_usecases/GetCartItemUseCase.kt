package com.norvevex.mcdonalds.cart_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.flow.Flow

class GetCartItemUseCase(
    private val cartRepository: CartEcommerceRepository
) : BaseUseCase() {

    /**
     * The cart item with that id as the cart changes; a GenericFailure while it is not in the cart.
     */
    operator fun invoke(cartItemId: String): Flow<Either<Failure, CartItem>> =
        cartRepository.getCartItem(cartItemId)
}
