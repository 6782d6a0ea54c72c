/*
 * Wraps a shared MenuCacheData store. Writes to menu and the selected item go straight through.
 * Each read of menu returns a copy whose horizontal list has the account entry added by
 * addMoreMenu, and that added entry is not written back.
 */
package com.norvevex.mcdonalds.menu_ui.datasource_impl

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource
import com.norvevex.mcdonalds.menu_domain.cache.MenuCacheData
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.Menu

class MenuCacheDataSourceImpl(
	private val menuCache: MenuCacheData,
	private val stringsProvider: StringsProvider
) : MenuCacheDataSource {

	override var menu: Menu
		get() = menuCache.menu.copy(horizontal = menuCache.menu.horizontal.addMoreMenu(stringsProvider))
		set(value) {
			menuCache.menu = value
		}
	override var menuItemSelected: BackendAppMenuItem?
		get() = menuCache.menuSelected
		set(value) {
			menuCache.menuSelected = value
		}

	override suspend fun clearCache() = menuCache.clearCache()

	/**
	 * Has the same effect as assigning menuItemSelected, since both write menuCache.menuSelected.
	 */
	override fun saveMenuItemCache(menuItem: BackendAppMenuItem) {
		menuCache.menuSelected = menuItem
	}
}
