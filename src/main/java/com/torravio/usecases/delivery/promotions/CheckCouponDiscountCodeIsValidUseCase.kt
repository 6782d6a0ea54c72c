/*
 * Validates a coupon code by handing it, with settings read from the ecommerce configuration, to
 * the delivery repository and returning the repository's result unchanged.
 */
package com.torravio.usecases.delivery.promotions

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class CheckCouponDiscountCodeIsValidUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(couponCode: String): Either<Failure, PromotionItem?> {
        // A failed configuration load becomes null instead of an error, so the check still runs:
        // currency and the product limit then go as null, and orFalse turns the promotion-engine
        // flag into false.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currency = configuration?.toCurrencyConfig()
        val isPromotionEngine = configuration?.isPromotionEngine().orFalse()
        val maxLimitOfProdInCart = configuration?.limitProductOrder
        return deliveryRepository.checkCouponCodeIsValid(
            couponCode,
            currency,
            isPromotionEngine,
            maxLimitOfProdInCart
        )
    }

}
