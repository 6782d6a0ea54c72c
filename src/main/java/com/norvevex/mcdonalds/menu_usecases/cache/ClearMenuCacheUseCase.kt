package com.norvevex.mcdonalds.usecases.cache

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository

/**
 * Forgets the menu item selected in the 'more' menu (run when the session's caches are cleared).
 */
class ClearMenuCacheUseCase(private val menuCacheRepository: MenuCacheRepository) {
    suspend operator fun invoke() = menuCacheRepository.clearCache()
}
