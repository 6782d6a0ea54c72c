/*
 * Exposes the section catalog's category, product and combo maps by forwarding every read and
 * write to the shared cache, with no copying or merging here. Each setter replaces a whole map, so
 * adding one key means reading the map, building a new one with the key and writing it back.
 * Clearing is a suspend call forwarded to the cache.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache

import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.cache.SectionCatalogCacheData
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct

class SectionCatalogCacheDataSourceImpl(
    private val catalogCache: SectionCatalogCacheData,
): SectionCatalogCacheDataSource {

    override suspend fun clearCache() {
        catalogCache.clearCache()
    }

    override var sectionMenuCategories: Map<String, List<MenuCategory>>
        get() = catalogCache.menuCategories
        set(value) {
            // Assigning replaces all keys at once; entries absent from the new map are gone
            // afterwards.
            catalogCache.menuCategories = value
        }

    override var sectionMenuProducts: Map<String, List<MenuProduct>>
        get() = catalogCache.menuProducts
        set(value) {
            catalogCache.menuProducts = value
        }

    override var sectionMenuCombos: Map<String, List<MenuCombo>>
        get() = catalogCache.menuCombos
        set(value) {
            catalogCache.menuCombos = value
        }
}
