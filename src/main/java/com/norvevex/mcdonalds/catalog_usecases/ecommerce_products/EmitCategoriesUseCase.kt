/*
 * Forwards the categories and featured categories together to the catalog repository's emit call,
 * passing nulls through unchanged; invoke suspends until that call returns, so it needs a
 * coroutine.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitCategoriesUseCase(
    private val repository: CatalogRepository
): BaseUseCase() {

    suspend operator fun invoke(
        categories: List<CategoryLite>?,
        featuredCategories: FeaturedCategories?
    ) {
        repository.emitCategories(categories, featuredCategories)
    }
}
