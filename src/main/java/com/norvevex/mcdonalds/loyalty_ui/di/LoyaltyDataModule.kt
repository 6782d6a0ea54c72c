/*
 * Dagger bindings for the loyalty data layer. Two caches are created once per component and
 * wrapped by data sources, and those data sources feed the user and loyalty repositories. The
 * remote data source combines the qualified loyalty API with network status checks and analytics.
 * The loyalty repository joins that remote source with the cached configuration data. Only the two
 * caches and the cache data source are singletons, so every other binding builds a fresh object on
 * each injection while still sharing the single cache instances underneath.
 */
package com.norvevex.mcdonalds.loyalty_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.loyalty_data.configuration.LoyaltyCacheDataSource
import com.norvevex.mcdonalds.loyalty_data.loyalty.datasource.LoyaltyRemoteDataSource
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyCacheData
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyUserCache
import com.norvevex.mcdonalds.loyalty_ui.datasource_imp.LoyaltyCacheDataSourceImpl
import com.norvevex.mcdonalds.loyalty_ui.datasource_imp.LoyaltyRemoteDataSourceImpl
import com.norvevex.mcdonalds.loyalty_ui.datasource_imp.LoyaltyUserCacheDataSourceImpl
import com.norvevex.mcdonalds.loyalty_ui.di.annotations.ApiLoyalty

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LoyaltyDataModule {

    @Singleton
    @Provides
    fun provideLoyaltyCache(): LoyaltyUserCache {
        return LoyaltyUserCache()
    }

    @Provides
    @Singleton
    fun provideLoyaltyCacheData(): LoyaltyCacheData {
        return LoyaltyCacheData()
    }

    /**
     * This binding is unscoped, so each injection gets a new wrapper, yet every wrapper reads and
     * writes the same singleton LoyaltyUserCache.
     */
    @Provides
    fun provideLoyaltyUserCacheDataSource(
        loyaltyUserCache: LoyaltyUserCache
    ): LoyaltyUserCacheDataSource {
        return LoyaltyUserCacheDataSourceImpl(loyaltyUserCache)
    }

    @Provides
    @Singleton
    fun provideLoyaltyCacheDataSource(
        loyaltyCacheData: LoyaltyCacheData
    ): LoyaltyCacheDataSource {
        return LoyaltyCacheDataSourceImpl(loyaltyCacheData)
    }

    @Provides
    fun provideLoyaltyUserRepository(
        loyaltyUserCacheDataSource: LoyaltyUserCacheDataSource
    ): LoyaltyUserRepository {
        return LoyaltyUserRepository(loyaltyUserCacheDataSource)
    }

    /**
     * The parameter type is written fully qualified because the imported ApiLoyalty name here is
     * the qualifier annotation. That annotation selects the Retrofit service bound in
     * LoyaltyNetworkModule.
     */
    @Provides
    fun provideLoyaltyRemoteDataSource(
        @ApiLoyalty apiLoyalty: com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager
    ): LoyaltyRemoteDataSource {
        return LoyaltyRemoteDataSourceImpl(
            apiLoyalty,
            networkStatusChecker,
            analyticsManager
        )
    }


    /**
     * A new repository is built on each injection, but its cache side is always the singleton
     * LoyaltyCacheDataSource.
     */
    @Provides
    fun provideLoyaltyRepository(
        loyaltyRemoteDataSource: LoyaltyRemoteDataSource,
        loyaltyCacheDataSource: LoyaltyCacheDataSource
    ): LoyaltyRepository {
        return LoyaltyRepository(
            loyaltyRemoteDataSource,
            loyaltyCacheDataSource,
        )
    }

}
