/*
 * Forwards featured categories, possibly null, unchanged to the catalog repository's emit call;
 * the suspending invoke must be called from a coroutine.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitFeaturedCategoriesUseCase(
    private val repository: CatalogRepository
): BaseUseCase() {

    suspend operator fun invoke(featuredCategories: FeaturedCategories?) {
        repository.emitFeaturedCategories(featuredCategories)
    }
}
