/*
 * Use case that passes a list of ecommerce funnel categories to the funnel category repository and
 * suspends until the repository's emit call returns.
 */
package com.norvevex.mcdonalds.analytics_usecase.products

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository

class EmitFunnelCategoriesUseCase(
    private val funnelCategoryRepository: FunnelCategoryRepository
) : BaseUseCase() {

    suspend operator fun invoke(funnelCategories: List<EcommerceFunnelCategory>) {
        funnelCategoryRepository.emitFunnelCategories(funnelCategories)
    }
}
