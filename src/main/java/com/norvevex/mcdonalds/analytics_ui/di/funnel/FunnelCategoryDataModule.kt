/*
 * Keeps a single FunnelCategoryCache for the component and exposes it to the rest of the graph
 * through the FunnelCategoryCacheDataSource interface.
 */
package com.norvevex.mcdonalds.analytics_ui.di.funnel

import com.norvevex.mcdonalds.analytics_domain.cache.FunnelCategoryCache
import com.norvevex.mcdonalds.analytics_ui.interfaces_imp.FunnelCategoryCacheDataSourceImpl
import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FunnelCategoryDataModule {
    @Provides
    @Singleton
    fun provideFunnelCategoryCache(): FunnelCategoryCache = FunnelCategoryCache()

    /**
     * This provider is unscoped, so each injection gets a new FunnelCategoryCacheDataSourceImpl,
     * but every one of them wraps the same singleton cache.
     */
    @Provides
    fun provideFunnelCategoryDataSource(funnelCategoryCache: FunnelCategoryCache): FunnelCategoryCacheDataSource =
        FunnelCategoryCacheDataSourceImpl(funnelCategoryCache)
}
