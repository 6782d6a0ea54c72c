/*
 * Hands the chosen restaurant and delivery type straight to the cart repository, which starts the
 * cart; the result is whatever the repository's createCart returns, unchanged.
 */
package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class CreateCartUseCase(
    private val cartRepository: CartEcommerceRepository
) : BaseUseCase() {

    /**
     * Starts the cart for the restaurant and delivery type chosen.
     */
    operator fun invoke(createCartData: CartRestaurant, deliveryType: DeliveryType) =
        cartRepository.createCart(createCartData, deliveryType)
}
