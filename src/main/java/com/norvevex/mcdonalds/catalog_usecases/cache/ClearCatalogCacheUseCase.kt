/*
 * Clears the catalog cache held by the injected CatalogRepository, suspending until the repository
 * call returns.
 */
package com.norvevex.mcdonalds.catalog_usecases.cache

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCatalogCacheUseCase(
    private val cacheRepository: CatalogRepository
): BaseUseCase() {

    suspend operator fun invoke() {
        cacheRepository.clearCatalogCache()
    }
}
