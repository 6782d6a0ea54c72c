/*
 * Keeps the most recent funnel category list in a StateFlow that starts empty, and exposes it
 * read-only.
 */
package com.norvevex.mcdonalds.analytics_domain.cache

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FunnelCategoryCache {

    private val _funnelCategoriesFlow =
        MutableStateFlow<List<EcommerceFunnelCategory>>(emptyList())

    val funnelCategoriesFlow: Flow<List<EcommerceFunnelCategory>> =
        _funnelCategoriesFlow

    suspend fun emitFunnelCategories(funnelCategoriesFlow: List<EcommerceFunnelCategory>) {
        // A StateFlow skips a list equal to the one it already holds, and emit never suspends on
        // it.
        _funnelCategoriesFlow.emit(funnelCategoriesFlow)
    }
}
