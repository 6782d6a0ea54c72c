/*
 * Exposes the repository's loyalty-tier product stream directly, with no configuration or
 * delivery-state checks.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier

import kotlinx.coroutines.flow.Flow

class GetLoyaltyProductsFlowUseCase(
    private val repository: CatalogRepository,
) {

    operator fun invoke(): Flow<List<LoyaltyTier>> {
        return repository.getLoyaltyProductsFlow()
    }
}
