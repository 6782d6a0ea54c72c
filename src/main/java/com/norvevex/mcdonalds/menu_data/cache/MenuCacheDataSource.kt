/*
 * Contract for an in-memory menu store: the current Menu, an optional selected BackendAppMenuItem,
 * a way to save a selection and a suspending clear.
 */
package com.norvevex.mcdonalds.menu_data.cache

import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.Menu

interface MenuCacheDataSource {
    var menu: Menu

    var menuItemSelected: BackendAppMenuItem?

    fun saveMenuItemCache(menuItem: BackendAppMenuItem)

    suspend fun clearCache()
}
