/*
 * Declares replaceable section menu maps for categories, products and combos, each holding lists,
 * plus a suspend method that drops the cached menu data.
 */
package com.norvevex.mcdonalds.catalog_data.cache

import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct

/**
 * Section menu data, each map keyed by a string identifier.
 */
interface SectionCatalogCacheDataSource {
    var sectionMenuCategories: Map<String, List<MenuCategory>>
    var sectionMenuProducts: Map<String, List<MenuProduct>>
    var sectionMenuCombos: Map<String, List<MenuCombo>>
    suspend fun clearCache()
}
