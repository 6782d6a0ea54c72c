/*
 * Passes a category list and the featured categories to the delivery repository in one suspending
 * call.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitCategoriesUseCase(private val repository: DeliveryRepository) : BaseUseCase() {
    suspend operator fun invoke(
        categories: List<CategoryLite>,
        featuredCategories: FeaturedCategories
    ) {
        // Both arguments travel together in a single call, and nothing is returned.
        repository.emitCategories(categories, featuredCategories)
    }
}
