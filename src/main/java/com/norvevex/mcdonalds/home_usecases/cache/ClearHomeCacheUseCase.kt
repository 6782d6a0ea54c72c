/*
 * Clears the home cache through HomeCacheRepository, and the invoke operator lets callers run it
 * as useCase().
 */
package com.norvevex.mcdonalds.home_usecases.cache

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.HomeCacheRepository

class ClearHomeCacheUseCase (
    private val homeCacheRepository: HomeCacheRepository
) : BaseUseCase() {
    operator fun invoke() {
        homeCacheRepository.clearCache()
    }
}
