/*
 * Starts a cart for the given restaurant and delivery type through the delivery repository; the
 * call does not suspend, and any value it returns is discarded.
 */
package com.torravio.usecases.delivery.cart

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class CreateCartUseCase constructor(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	operator fun invoke(restaurantData: CartRestaurant, type: DeliveryType) {
		deliveryRepository.createCart(restaurantData, type)
	}
}
