/*
 * Computes the discount amount for the current delivery cart from the cached applied promotion,
 * the cart total and the e-commerce configuration's decimal settings, returning zero when no
 * enabled promotion applies.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.computeDiscountAmount
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetPromotionAmountUseCase(
	private val deliveryRepository: DeliveryRepository,
	private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

	/**
	 * combine emits only after all three sources have emitted, so first() suspends until the cart
	 * flow yields a non-null cart. The configuration and the cached promotion are each read once,
	 * and a failure in either becomes null.
	 */
	suspend operator fun invoke(): Long =
		combine(
			flow { emit(configurationRepository.getEcommerceConfiguration().getOrNull()) },
			flow { emit(deliveryRepository.cachedPromotionApplied.getOrNull()) },
			deliveryRepository.cart.filterNotNull()
		) { configuration, promo, cart ->
			Triple(configuration, promo, cart)
		}.first().let { (configuration, cachedPromotionApplied, cart) ->
			cachedPromotionApplied?.takeIf { it.enabled }?.computeDiscountAmount(
				total = cart.totalPrice,
				allowDecimals = configuration?.allowDecimals,
				decimalBehaviour = configuration?.decimalBehaviour
			)
		}.orZero()
}
