/*
 * Holds section menu categories, products and combos in three replaceable maps keyed by string.
 */
package com.norvevex.mcdonalds.catalog_domain.cache

import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct

data class SectionCatalogCacheData(
    var menuCategories: Map<String, List<MenuCategory>> = emptyMap(),
    var menuProducts: Map<String, List<MenuProduct>> = emptyMap(),
    var menuCombos: Map<String, List<MenuCombo>> = emptyMap(),
) {
    /**
     * Assigns a new empty map to each field instead of mutating it, so a reference a caller
     * already took to an old map still holds its entries.
     */
    fun clearCache() {
        menuCategories = emptyMap()
        menuProducts = emptyMap()
        menuCombos = emptyMap()
    }
}
