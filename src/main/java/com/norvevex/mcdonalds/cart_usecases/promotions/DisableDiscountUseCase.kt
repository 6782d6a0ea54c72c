/*
 * Gets the promotion-engine flag from the configuration, asks the promotions repository to disable
 * the discount and, on success, removes from the cart the promo lines that match the disabled
 * promotion.
 */
package com.norvevex.mcdonalds.cart_usecases.promotions

import arrow.core.Either
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import kotlinx.coroutines.flow.firstOrNull

class DisableDiscountUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val cartRepository: CartEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * Disables the discount of that type and, once done, takes out of the cart the promo lines of
     * the disabled promotion's products.
     */
    suspend operator fun invoke(
        promotionId: String? = null,
        userDiscountType: UserDiscountType
    ): Either<Failure, PromotionItem?> {
        // An unreadable configuration gives null, which orFalse turns into the flag, so the
        // disable still runs instead of returning a failure.
        val isPromotionEngine = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?.isPromotionEngine().orFalse()
        // Only a Right triggers removal, and the same Either is returned. A line goes if isPromo
        // is true and its identifier equals some cartProducts id. With id "P1", promo line "a"
        // (identifier "P1") is removed by its own id, while a non-promo "P1" line stays. A null
        // cart or a null disabled promotion removes nothing.
        return promotionsRepository.disableDiscount(promotionId, userDiscountType, isPromotionEngine)
            .onRight { disabled ->
                cartRepository.getCart().firstOrNull()?.items.orEmpty()
                    .filter { item -> item.isPromo && disabled?.cartProducts.orEmpty().any { it.id == item.identifier } }
                    .forEach { cartRepository.removeCartItem(it.id) }
            }
    }
}
