/*
 * Gathers three existing streams, two from the catalog repository and one from the delivery
 * repository, into one value so callers can subscribe to them together.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent

import kotlinx.coroutines.flow.Flow

/**
 * Retrieves all the needed flow subscriptions
 * in order to get categories, featured categories
 * and home content details.
 */
class GetCategoriesFlowUseCase(
    private val catalogRepository: CatalogRepository,
    private val repository: DeliveryRepository
) :
    BaseUseCase() {
    /**
     * Returns the repositories' flow properties as they are; nothing is collected or combined
     * here, and the order is categories, featured categories, then home content.
     */
    operator fun invoke(): Triple<Flow<List<CategoryLite>>, Flow<FeaturedCategories>, Flow<HomeContent>> {
        return Triple(
            catalogRepository.categoriesFlow,
            catalogRepository.featuredCategoriesFlow,
            repository.homeContentFlow
        )
    }
}
