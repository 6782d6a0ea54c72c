package com.norvevex.mcdonalds.usecases.cache

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

/**
 * The menu item last picked in the 'more' menu, or null when none is kept.
 */
class GetMenuItemSelectedCacheUseCase(private val menuCacheRepository: MenuCacheRepository) {
    operator fun invoke(): BackendAppMenuItem? = menuCacheRepository.getMenuItemCache()
}
