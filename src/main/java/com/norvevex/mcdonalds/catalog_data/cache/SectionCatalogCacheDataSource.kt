package com.norvevex.mcdonalds.catalog_data.cache

import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct

/**
 * Read-only views of section menu data, each map keyed by a string identifier.
 */
interface SectionCatalogCacheDataSource {
    val sectionMenuCategories: Map<String, List<MenuCategory>>
    val sectionMenuProducts: Map<String, List<MenuProduct>>
    val sectionMenuCombos: Map<String, List<MenuCombo>>
    /**
     * Suspending, so implementations may clear from a coroutine context.
     */
    suspend fun clearCache()
}
