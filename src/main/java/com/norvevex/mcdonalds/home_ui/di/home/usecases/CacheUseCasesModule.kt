/*
 * Provides ClearHomeCacheUseCase on top of the HomeRepository binding, which reaches the singleton
 * HomeCacheData holder through its cache data source.
 */
package com.norvevex.mcdonalds.home_ui.di.home.usecases

import com.norvevex.mcdonalds.home_usecases.ClearHomeCacheUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

import dagger.Module
import dagger.Provides

@Module
class CacheUseCasesModule {

    @Provides
    fun provideClearHomeCacheUseCase(
        homeCacheRepository: HomeRepository
    ): ClearHomeCacheUseCase = ClearHomeCacheUseCase(homeCacheRepository)
}
