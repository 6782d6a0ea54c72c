/*
 * Forwards reads, saves and clearing of the selected menu item to a MenuCacheDataSource without
 * adding logic of its own.
 */
package com.norvevex.mcdonalds.menu_data.cache

import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

class MenuCacheRepository(private val menuCacheDataSource: MenuCacheDataSource) {

    /**
     * Reads the property directly, while saving goes through saveMenuItemCache, so the two meet
     * only through the data source implementation.
     */
    fun getMenuItemCache(): BackendAppMenuItem? {
        return menuCacheDataSource.menuItemSelected
    }

    fun saveMenuItemCache(menuItem: BackendAppMenuItem) {
        menuCacheDataSource.saveMenuItemCache(menuItem)
    }

    suspend fun clearCache() {
        menuCacheDataSource.clearCache()
    }
}
