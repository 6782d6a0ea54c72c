/*
 * Clears the cached home data by passing the call straight to the home repository's clearCache.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class ClearHomeCacheUseCase(private val homeCacheRepository: HomeRepository) : BaseUseCase(){
    suspend operator fun invoke() = homeCacheRepository.clearCache()
}
