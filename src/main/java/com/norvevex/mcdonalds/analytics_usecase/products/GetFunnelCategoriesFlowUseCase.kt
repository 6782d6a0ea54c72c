/*
 * Use case that returns the funnel category repository's flow of category lists unchanged; each
 * emitted list may be null, and collecting the flow is left to the caller.
 */
package com.norvevex.mcdonalds.analytics_usecase.products

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository
import kotlinx.coroutines.flow.Flow

class GetFunnelCategoriesFlowUseCase(
    private val funnelCategoryRepository: FunnelCategoryRepository
) : BaseUseCase() {

    operator fun invoke(): Flow<List<EcommerceFunnelCategory>?> {
        return funnelCategoryRepository.getFunnelCategoriesFlow()
    }
}
