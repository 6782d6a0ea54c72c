/*
 * Builds the home data layer for Dagger. HomeRepository combines two sources: a remote data source
 * and a cache data source. The remote source uses the qualified middleware Retrofit service
 * together with preferences, network status and analytics helpers. The cache source wraps a
 * HomeCacheData holder. That holder is the only singleton here, so the repositories and cache data
 * sources created per injection share one cached home state.
 */
package com.norvevex.mcdonalds.home_ui.di.home

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.home_domain.home.cache.HomeCacheData
import com.norvevex.mcdonalds.home_ui.datasource_impl.home.cache.HomeCacheDataSourceImpl
import com.norvevex.mcdonalds.home_ui.datasource_impl.home.remote.HomeRemoteDataSourceImpl
import com.norvevex.mcdonalds.home_ui.di.annotations.HomeMdwApi
import com.norvevex.mcdonalds.home_ui.services.middleware.HomeMdwApiService
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeRemoteDataSource
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class HomeDataModule {

    @Singleton
    @Provides
    fun providesHomaCacheData(): HomeCacheData = HomeCacheData()

    @Provides
    fun provideHomeCacheDataSource(
        homeCacheData: HomeCacheData
    ): HomeCacheDataSource = HomeCacheDataSourceImpl(homeCacheData)

    /**
     * This qualifier must match the one on the service provider in HomeMdwRemoteModule; without it
     * Dagger would look for an unqualified HomeMdwApiService binding instead.
     */
    @Provides
    fun provideHomeRemoteDataSource(
        @HomeMdwApi
        apiService: HomeMdwApiService,
        preferencesHandler: PreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager
    ): HomeRemoteDataSource = HomeRemoteDataSourceImpl(
        apiService,
        preferencesHandler,
        networkStatusChecker,
        analyticsManager
    )

    @Provides
    fun provideHomeRepository(
        homeRemoteDataSource: HomeRemoteDataSource,
        homeCacheDataSource: HomeCacheDataSource
    ): HomeRepository =
        HomeRepository(homeRemoteDataSource, homeCacheDataSource)
}
