package com.norvevex.mcdonalds.cart_usecases.promotions

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

/**
 * Applies the promotion the cart qualifies for and gives it when it is the employee discount,
 * null for any other. A promotion that the user chose (a coupon, a card's discount) stays applied, as the
 * delivery repository keeps its cached one: the cart qualifies anew only without it.
 */
class GetEmployeePromotionUseCase(
    private val cartPromotionsRepository: CartPromotionsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, PromotionItem?> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        if (cartPromotionsRepository.selectedPromotion.let { it != null && it.userDiscountType != UserDiscountType.Employee }) {
            return null.right()
        }
        return cartPromotionsRepository.getPromotionApplied(
            config = configuration.toCurrencyConfig(),
            isPromotionEngine = configuration.isPromotionEngine(),
            limitOrderProduct = configuration.limitProductOrder
        ).map { promotion -> promotion?.takeIf { it.userDiscountType == UserDiscountType.Employee } }
    }
}
