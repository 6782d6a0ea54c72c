/*
 * Provides the home rows store to Dagger. There is a single HomeItemCache in the @Singleton scope,
 * and each injection gets a new data source that wraps it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di

import com.torravio.mcdonaldsbr.ui.fragments.home.home.cache.HomeItemCache
import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSource
import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HomeDataModule() {

    /**
     * This provider is unscoped, yet every instance wraps the one scoped cache, so all instances
     * see the same rows.
     */
    @Provides
    fun provideHomeItemsCacheDataSource(homeItemCache: HomeItemCache): HomeItemsCacheDataSource {
        return HomeItemsCacheDataSourceImpl(homeItemCache = homeItemCache)
    }

    @Singleton
    @Provides
    fun provideHomeItemCache(): HomeItemCache = HomeItemCache()

}
