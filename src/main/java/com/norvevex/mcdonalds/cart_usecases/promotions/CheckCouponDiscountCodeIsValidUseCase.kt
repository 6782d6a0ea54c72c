/*
 * Reads the ecommerce configuration, derives a currency config, the promotion-engine flag and the
 * product-order limit from it, and passes these with the code to the cart promotions repository.
 * Nothing is checked here beyond whether the configuration could be read.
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
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * Checks a coupon code against the cart; a valid one becomes the selected promotion and, with the
 * promotion engine, its products join the cart.
 */
class CheckCouponDiscountCodeIsValidUseCase(
    private val cartPromotionsRepository: CartPromotionsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(couponCode: String): Either<Failure, PromotionItem?> {
        // A failed read and an empty result both end here as a GenericFailure, and the repository
        // is never asked about the coupon.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        // The repository's Either comes back as it is, with no mapping.
        return cartPromotionsRepository.checkCouponCodeIsValid(
            couponCode = couponCode,
            config = configuration.toCurrencyConfig(),
            isPromotionEngine = configuration.isPromotionEngine(),
            limitOrderProduct = configuration.limitProductOrder
        )
    }
}
