/*
 * Fetches cross-selling suggestions for the current cart, but only while the cart is still under
 * the configured line cap. Each skip path returns an empty success rather than a failure, so
 * callers never see an error from gating. Only the repository request itself can produce a Left.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.Either

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.CrossSellingRequest
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.allOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetCrossSellingProductsUseCase(
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        currentLinesInCart: Int,
        typeArea: DeliveryType,
        restaurantCode: String,
        restaurantId: String,
        productsArray: String,
    ): Either<Failure, List<ProductLite>> {

        val config = configurationRepository.getEcommerceConfiguration().getOrNull()

        // All three conditions must hold. For example, with a cap of 3, a cart of 2 lines is
        // queried, while a cart of 3 or more is not. A cap that is not above zero, or an empty
        // cart, also skips the query.
        if (
            !allOf(
                config?.crossSellingMaxLines.orZero() > currentLinesInCart,
                config?.crossSellingMaxLines.orZero() > 0,
                currentLinesInCart > 0
            )
        ) {
            return Either.Right(emptyList())
        }

        val crossSellingDataRequest = CrossSellingRequest(
            typeArea,
            restaurantCode,
            restaurantId,
            productsArray
        )

        // A missing currency configuration also returns an empty list, and it does so before the
        // request is sent. The limitProductOrder value may be null and is forwarded as given.
        return catalogRepository.getCrossSellingProductsNetWork(
            request = crossSellingDataRequest,
            configuration = config?.toCurrencyConfig() ?: return Either.Right(emptyList()),
            limitProductOrder = config?.limitProductOrder
        )

    }
}
