/*
 * Checks which of the given promotion ids apply to products. It first reads the ecommerce
 * configuration for currency settings and an order product limit, then passes both to the
 * promotions repository and returns that repository's Either unchanged.
 */
package com.norvevex.mcdonalds.promotions_usecases.ecommerce

import arrow.core.left
import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class CheckEnableProductPromotionUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        promoIds:List<String>,
    ): Either<Failure, List<PromotionItem>> {
        // getOrNull turns a failed configuration fetch into null, so a failed fetch and a missing
        // configuration both end in the GenericFailure below.
        val ecommerceConfiguration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // Without configuration the promotions cannot be priced, so nothing is asked.
        val currencyConfig = ecommerceConfiguration?.toCurrencyConfig() ?: return Failure.GenericFailure().left()
        // This limit may be null and is passed on as it is.
        val limitProductsNumberPromo = ecommerceConfiguration?.limitProductOrder
        return promotionsRepository.checkProductPromotions(
            promoIds = promoIds,
            currencyConfig = currencyConfig,
            limitProductOrder = limitProductsNumberPromo
        )
    }
}
