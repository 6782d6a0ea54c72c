/*
 * Wires the header cache chain for Dagger. A single MainHeaderCacheData holder is wrapped by a
 * cache data source, and that data source backs MainHeaderRepository. Only the holder is scoped,
 * so the data sources and repositories created on each injection all reach the same holder.
 */
package com.norvevex.mcdonalds.home_ui.di.header

import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData
import com.norvevex.mcdonalds.home_ui.datasource_impl.home.cache.MainHeaderCacheDataSourceImpl
import com.norvevex.mcdonals.home_data.cache.home.datasource.header.MainHeaderCacheDataSource
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CoreCacheModule {

    /**
     * Singleton scope is what gives every data source and repository one shared holder; without it
     * each injection would get a separate holder.
     */
    @Singleton
    @Provides
    fun providesCartItemsAmountCacheData(): MainHeaderCacheData = MainHeaderCacheData()

    @Provides
    fun providesCartItemsAmountCacheDataSource(
        topToolbarCacheData: MainHeaderCacheData,
    ): MainHeaderCacheDataSource = MainHeaderCacheDataSourceImpl(
        topToolbarCacheData
    )

    @Provides
    fun providesCartItemsAmountCacheRepository(
        topToolbarCacheDataSource: MainHeaderCacheDataSource
    ): MainHeaderRepository = MainHeaderRepository(topToolbarCacheDataSource)
}
