/*
 * Stores one Product in the catalog repository's cache by passing it straight through; the call is
 * synchronous and returns nothing for callers to check.
 */
package com.norvevex.mcdonalds.catalog_usecases.cache

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SaveProductDetailInCacheUseCase(
    private val catalogCacheRepository: CatalogRepository
): BaseUseCase() {
    operator fun invoke(product: Product) {
        catalogCacheRepository.addProductToCache(product = product)
    }
}
