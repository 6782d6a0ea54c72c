/*
 * Clears cached product details through the catalog repository; invoke suspends, so it must be
 * called from a coroutine or another suspend function.
 */
package com.norvevex.mcdonalds.catalog_usecases.cache

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearProductDetailCacheUseCase(
    private val catalogCacheRepository: CatalogRepository
): BaseUseCase() {
    suspend operator fun invoke() {
        catalogCacheRepository.clearProductDetailCache()
    }
}
