/*
 * Re-validates the stored coupon discount with the repository as an updated discount. It uses the
 * currency, promotion-engine and product-limit settings from the e-commerce configuration. A
 * missing configuration still goes ahead with null or false settings, while a missing, disabled or
 * empty-code coupon gives a generic failure.
 */
package com.torravio.usecases.delivery.promotions

import arrow.core.Either
import arrow.core.left
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class UpdateCouponPromotionUseCase(
	private val deliveryRepository: DeliveryRepository,
	private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

	suspend operator fun invoke(): Either<Failure, PromotionItem> = configurationRepository
		.getEcommerceConfiguration().getOrNull().let { config ->
			deliveryRepository.retrieveCouponDiscount()?.takeIf { it.enabled.orFalse() }.let {
				// An empty code short-circuits to null, which orElse turns into
				// Failure.GenericFailure; otherwise the repository's validation result is returned
				// as is.
				it?.code?.takeIf { code -> code.isNotEmpty() }?.let { couponCode ->
					deliveryRepository.checkCouponCodeIsValid(
						couponCode = couponCode,
						currencyConfig = config?.toCurrencyConfig(),
						isPromotionEngine = config?.isPromotionEngine().orFalse(),
						limitProductOrder = config?.limitProductOrder,
						isUpdatedDiscount = true
					)
				}
			}.orElse { Failure.GenericFailure().left() }
		}
}
