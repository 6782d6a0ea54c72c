/*
 * A thin repository over the funnel category cache: reads return the data source's flow, and
 * writes are passed on unchanged.
 */
package com.norvevex.mcdonalds.crashlytics.repository

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource
import kotlinx.coroutines.flow.Flow

class FunnelCategoryRepository(
    private val funnelCategoryCacheDataSource: FunnelCategoryCacheDataSource
) {
    fun getFunnelCategoriesFlow(): Flow<List<EcommerceFunnelCategory>> =
        funnelCategoryCacheDataSource.getFunnelCategoriesFlow()

    /**
     * A null list is passed through as it is, not replaced with an empty one, so the data source
     * decides how to handle it.
     */
    suspend fun emitFunnelCategories(funnelCategories: List<EcommerceFunnelCategory>?) {
        funnelCategoryCacheDataSource.emitFunnelCategories(funnelCategories)
    }
}
