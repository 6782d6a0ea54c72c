/*
 * Dagger module that wires the loyalty data layer. It provides a singleton LoyaltyCacheData
 * wrapped by a singleton cache data source, and a remote data source over the qualified ApiLoyalty
 * Retrofit service. A LoyaltyRepository combines the remote and cache data sources. The remote
 * source and repository are unscoped, so each injection gets a new instance, but all instances
 * share the one cache.
 */
package com.torravio.mcdonaldsbr.di.loyalty

import com.torravio.data.loyalty.LoyaltyCacheDataSource
import com.torravio.data.loyalty.LoyaltyRemoteDataSource
import com.torravio.data.loyalty.LoyaltyRepository
import com.torravio.domain.loyalty.LoyaltyCacheData
import com.torravio.mcdonaldsbr.services.loyalty.ApiLoyalty
import com.torravio.mcdonaldsbr.services.loyalty.LoyaltyCacheDataSourceImpl
import com.torravio.mcdonaldsbr.services.loyalty.LoyaltyRemoteDataSourceImpl
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LoyaltyModule {

    /**
     * Singleton scope makes every cache data source and repository read and write the same cache
     * object.
     */
    @Singleton
    @Provides
    fun provideLoyaltyCacheData() = LoyaltyCacheData()

    @Singleton
    @Provides
    fun provideLoyaltyCacheDataSource(loyaltyCacheData: LoyaltyCacheData): LoyaltyCacheDataSource =
        LoyaltyCacheDataSourceImpl(loyaltyCacheData)

    /**
     * The parameter uses the qualifier by its full name because the simple name ApiLoyalty is
     * imported here as the service type. It matches the binding from provideApiLoyalty in
     * LoyaltyNetworkModule.
     */
    @Provides
    fun provideLoyaltyRemoteDataSource(
        @com.torravio.mcdonaldsbr.di.annotations.ApiLoyalty apiLoyalty: ApiLoyalty,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager
    ): LoyaltyRemoteDataSource =
        LoyaltyRemoteDataSourceImpl(
            apiLoyalty,
            networkStatusChecker,
            analyticsManager
        )

    /**
     * A new repository is built on each injection, but its cache source is the shared singleton.
     */
    @Provides
    fun provideLoyaltyRepository(
        loyaltyRemoteDataSource: LoyaltyRemoteDataSource,
        loyaltyCacheDataSource: LoyaltyCacheDataSource
    ): LoyaltyRepository =
        LoyaltyRepository(
            loyaltyRemoteDataSource,
            loyaltyCacheDataSource
        )
}
