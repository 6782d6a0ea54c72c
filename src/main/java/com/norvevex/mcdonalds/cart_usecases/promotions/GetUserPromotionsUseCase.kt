/*
 * Gathers the currency config, the promotion-engine flag and the product-order limit from the
 * ecommerce configuration, and asks the cart promotions repository for the user's promotions with
 * them.
 */
package com.norvevex.mcdonalds.cart_usecases.promotions

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * Holds no state of its own; each call asks the configuration repository again.
 */
class GetUserPromotionsUseCase(
    private val cartPromotionsRepository: CartPromotionsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * The promotions the user may apply to the cart (or to the order given), kept in the cache.
     */
    suspend operator fun invoke(promoFromOrder: PromotionDiscount? = null): Either<Failure, List<PromotionItem>> {
        // A failed or empty configuration read gives a GenericFailure, and the repository is not
        // called.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        // promoFromOrder passes through as given; when left out, it is forwarded as null.
        return cartPromotionsRepository.getUsersPromotions(
            config = configuration.toCurrencyConfig(),
            isPromotionEngine = configuration.isPromotionEngine(),
            limitOrderProduct = configuration.limitProductOrder,
            promoFromOrder = promoFromOrder
        )
    }
}
