/*
 * Supplies FunnelCategoryRepository over the data-source binding with no scope, so each injection
 * builds a new repository while the FunnelCategoryCache beneath it stays shared.
 */
package com.norvevex.mcdonalds.analytics_ui.di.funnel

import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository
import dagger.Module
import dagger.Provides

@Module
class FunnelCategoryModule {
    @Provides
    fun provideFunnelCategoryRepository(funnelCategoryCacheDataSource: FunnelCategoryCacheDataSource): FunnelCategoryRepository =
        FunnelCategoryRepository(
            funnelCategoryCacheDataSource
        )
}
