/*
 * Fetches the promotion currently applied from the delivery repository, using the currency,
 * promotion-engine and product-limit settings from the ecommerce configuration, and keeps it only
 * if it is an employee discount.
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
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class GetEmployeePromotionUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, PromotionItem?> {
        // A failed configuration load yields a null currency and limit and a false engine flag,
        // not an error.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currency = configuration?.toCurrencyConfig()
        val isPromotionEngine = configuration?.isPromotionEngine().orFalse()
        val maxLimitOfProdInCart = configuration?.limitProductOrder
        return when (val promotionApplied =
            deliveryRepository.getPromotionApplied(currency, isPromotionEngine, maxLimitOfProdInCart)){
            is Either.Right ->{
                val promotions = promotionApplied.value
                // An applied promotion of any other type, or none at all, becomes Right(null), so
                // callers cannot tell these two cases apart; only Employee passes through.
                if(promotions?.userDiscountType == UserDiscountType.Employee){
                    Either.Right(promotions)
                }else{
                    Either.Right(null)
                }
            }
            is Either.Left -> promotionApplied
        }
    }

}
