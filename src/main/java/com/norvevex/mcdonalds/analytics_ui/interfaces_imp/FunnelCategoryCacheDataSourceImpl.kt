/*
 * Connects FunnelCategoryCache to FunnelCategoryCacheDataSource: readers collect the cache's flow
 * of ecommerce funnel categories, and new lists are pushed through emitFunnelCategories.
 */
package com.norvevex.mcdonalds.analytics_ui.interfaces_imp

import com.norvevex.mcdonalds.analytics_domain.cache.FunnelCategoryCache
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource

import kotlinx.coroutines.flow.Flow

class FunnelCategoryCacheDataSourceImpl(
  private val funnelCategoryCache: FunnelCategoryCache,
) : FunnelCategoryCacheDataSource {
  override fun getFunnelCategoriesFlow(): Flow<List<EcommerceFunnelCategory>> = funnelCategoryCache.funnelCategoriesFlow

  override suspend fun emitFunnelCategories(funnelCategories: List<EcommerceFunnelCategory>?) {
    // A null argument becomes an empty list, so the cache is given an empty list rather than null.
    funnelCategoryCache.emitFunnelCategories(funnelCategories.orEmpty())
  }
}
