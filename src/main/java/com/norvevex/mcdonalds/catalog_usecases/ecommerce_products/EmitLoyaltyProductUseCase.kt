/*
 * Passes a nullable list of loyalty tiers unchanged to the catalog repository's emit call,
 * suspending until that call returns.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitLoyaltyProductUseCase(
    private val repository: CatalogRepository
): BaseUseCase() {

    suspend operator fun invoke(products: List<LoyaltyTier>?) {
        repository.emitLoyaltyProducts(products)
    }
}
