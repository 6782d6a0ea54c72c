/*
 * Exposes the catalog repository's featured categories flow unchanged; its values are nullable, so
 * collectors must handle null.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetFeaturedCategoriesFlowUseCase (private val catalogRepository: CatalogRepository) : BaseUseCase(){

    operator fun invoke() : Flow<FeaturedCategories?>  = catalogRepository.getFeaturedCategoriesFlow()

}
