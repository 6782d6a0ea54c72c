/*
 * Computes the discount, as a Long, that the cached applied promotion gives on the current cart
 * total, using the decimal settings from the e-commerce configuration. The configuration and the
 * promotion are each loaded once as a single-value flow and joined with the first non-null cart.
 */
package com.norvevex.mcdonalds.cart_usecases.promotions

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.computeDiscountAmount
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetPromotionAmountUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val cartRepository: CartEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
): BaseUseCase() {
    /**
     * Returns 0 when the promotion fails to load, is null or is not enabled. A missing
     * configuration passes null decimal settings and does not stop the computation.
     */
    suspend operator fun invoke(
    ): Long {
        // combine waits for a value from all three flows, and first() takes the first triple, so
        // the call suspends until the cart flow emits a non-null cart.
        return combine(
            flow { emit(configurationRepository.getEcommerceConfiguration().getOrNull()) },
            flow { emit(promotionsRepository.getCachedPromotionApplied().getOrNull()) },
            cartRepository.getCart().filterNotNull()
        ) { configuration, promotion, cart ->
            Triple(configuration, promotion, cart)
        }.first().let { (configuration, promotionsDetail, cart) ->
            promotionsDetail
                .takeIf { it?.enabled == true }
                ?.computeDiscountAmount(
                    amountToComputePercentage = cart.totalPrice,
                    allowDecimals = configuration?.allowDecimals,
                    decimalBehaviour = configuration?.decimalBehaviour,
                )
        }.orZero()
    }

}
