/*
 * Gathers three flows without collecting them: all categories and featured categories from the
 * catalog repository, and home content from the home repository.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class GetCategoriesFlowUseCase(
    private val catalogRepository: CatalogRepository,
    private val homeRepository: HomeRepository
) : BaseUseCase() {

    /**
     * The Triple keeps that order, so callers destructure it by position.
     */
    operator fun invoke() =
        Triple(catalogRepository.getCategoriesFlow(), catalogRepository.getFeaturedCategoriesFlow(), homeRepository.getHomeContentFlow())

}
