/*
 * Provides ClearHomeCacheUseCase to Dagger, built from the graph's HomeCacheRepository, and
 * because it is unscoped, each injection creates a new instance.
 */
package com.norvevex.mcdonalds.home_ui.di.usecases

import com.norvevex.mcdonalds.home_usecases.cache.ClearHomeCacheUseCase
import com.norvevex.mcdonals.home_data.cache.HomeCacheRepository
import dagger.Module
import dagger.Provides

@Module
class CacheUseCasesModule {

    @Provides
    fun provideClearHomeCacheUseCase(
        homeCacheRepository: HomeCacheRepository
    ) = ClearHomeCacheUseCase(homeCacheRepository)
}
