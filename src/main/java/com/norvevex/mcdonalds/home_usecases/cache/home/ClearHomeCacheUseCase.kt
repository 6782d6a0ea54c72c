/*
 * Use case that only forwards to the home cache repository to clear the cache.
 */
package com.norvevex.mcdonalds.home_usecases.cache.home

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeCacheRepository

class ClearHomeCacheUseCase(
    private val homeCacheRepository: HomeCacheRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        homeCacheRepository.clearCache()
    }
}
