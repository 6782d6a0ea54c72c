/*
 * Wires the home cache chain for Dagger: a HomeCacheData holder feeds a HomeCacheDataSourceImpl,
 * which in turn feeds a HomeCacheRepository.
 */
package com.norvevex.mcdonalds.home_ui.di

import com.norvevex.mcdonalds.home_domain.cache.HomeCacheData
import com.norvevex.mcdonalds.home_ui.datasource_impl.HomeCacheDataSourceImpl
import com.norvevex.mcdonals.home_data.cache.HomeCacheDataSource
import com.norvevex.mcdonals.home_data.cache.HomeCacheRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HomeDataModule {
    /**
     * Scoped, so there is one holder per component, and every data source and repository built
     * from it sees the same home.
     */
    @Singleton
    @Provides
    fun providesHomaCacheData(): HomeCacheData = HomeCacheData()

    /**
     * Unscoped, so each injection builds a new wrapper over that shared holder.
     */
    @Provides
    fun provideHomeCacheDataSource(
        homeCacheData: HomeCacheData
    ): HomeCacheDataSource = HomeCacheDataSourceImpl(homeCacheData)

    @Provides
    fun provideHomeCacheRepository(
        homeCacheDataSource: HomeCacheDataSource
    ) : HomeCacheRepository = HomeCacheRepository(homeCacheDataSource)
}
