/*
 * A contract for a cache of ecommerce funnel categories: lists are written with a suspend call and
 * read back as a flow.
 */
package com.norvevex.mcdonalds.crashlytics.datasource

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import kotlinx.coroutines.flow.Flow

interface FunnelCategoryCacheDataSource {
    fun getFunnelCategoriesFlow(): Flow<List<EcommerceFunnelCategory>>
    suspend fun emitFunnelCategories(funnelCategories: List<EcommerceFunnelCategory>?)
}
