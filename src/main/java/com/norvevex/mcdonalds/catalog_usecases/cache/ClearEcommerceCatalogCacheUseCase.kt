/*
 * Wraps one non-suspending repository call that clears the ecommerce catalog cache, so callers
 * need no coroutine to run it.
 */
package com.norvevex.mcdonalds.catalog_usecases.cache

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearEcommerceCatalogCacheUseCase(
    private val catalogCacheRepository: CatalogRepository
): BaseUseCase() {
    operator fun invoke() {
        catalogCacheRepository.clearEcommerceCatalogCache()
    }
}
