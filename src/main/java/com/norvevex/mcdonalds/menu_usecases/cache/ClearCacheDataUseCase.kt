package com.norvevex.mcdonalds.usecases.cache

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository

/**
 * Forgets the cached menu, so the next retrieval asks the back end again.
 */
class ClearCacheDataUseCase(private val menuRepository: MenuRepository) : BaseUseCase() {

    suspend operator fun invoke() {
        menuRepository.clearCacheData()
    }
}
