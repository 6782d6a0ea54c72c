/*
 * Revalidates the stored coupon promotion against the cart, using the e-commerce configuration for
 * currency settings, promotion engine mode and the product order limit. The configuration is
 * loaded first. The coupon is then read from the promotions repository and handed to the cart
 * promotions check, and every path ends in an Either.
 */
package com.norvevex.mcdonalds.cart_usecases.promotions

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import arrow.core.left
import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class UpdateCouponPromotionUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val cartPromotionsRepository: CartPromotionsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * Returns GenericFailure when the configuration fails to load, when no coupon is stored, or
     * when the stored coupon is disabled or its code is null or empty.
     */
    suspend operator fun invoke(
    ): Either<Failure, PromotionItem> {
        // A missing configuration does not stop validation: coupon info and limits are passed as
        // null and the promotion engine flag as false.
        // Without configuration the coupon cannot be priced, so it is not checked again.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        // flatMap passes a Left from checkCouponCodeIsValid through unchanged. It turns a Right
        // that holds a PromotionItem into the result, and a Right that holds null into
        // GenericFailure. removeItemsIfFails is always sent as true, and orEmpty never yields an
        // empty code here because the takeIf above has already rejected null and empty codes.
        return promotionsRepository.retrieveCouponDiscount()
            ?.takeIf { it.enabled && it.code?.isNotEmpty() == true }
            ?.let { promotionItem ->
                cartPromotionsRepository.checkCouponCodeIsValid(
                    couponCode = promotionItem.code.orEmpty(),
                    config = configuration.toCurrencyConfig(),
                    isPromotionEngine = configuration.isPromotionEngine(),
                    limitOrderProduct = configuration.limitProductOrder,
                    removeItemsIfFails = true,
                ).flatMap { it?.right() ?: Failure.GenericFailure().left() }
            }
            ?: Failure.GenericFailure().left()
    }

}
