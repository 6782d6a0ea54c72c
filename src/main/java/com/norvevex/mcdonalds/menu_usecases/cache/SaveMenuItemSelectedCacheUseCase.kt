package com.norvevex.mcdonalds.usecases.cache

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

/**
 * Keeps the menu item the user picked in the 'more' menu.
 */
class SaveMenuItemSelectedCacheUseCase(private val menuCacheRepository: MenuCacheRepository) {
    operator fun invoke(menuItem: BackendAppMenuItem) = menuCacheRepository.saveMenuItemCache(menuItem)
}
