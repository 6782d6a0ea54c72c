/*
 * Binds DeeplinkDataSource to DeeplinkDataSourceImpl, which is backed by a single DeeplinkCache.
 */
package com.norvevex.mcdonalds.core_ui.di.deeplink

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkDataSource
import com.norvevex.mcdonalds.core_domain.cache.DeeplinkCache
import com.norvevex.mcdonalds.core_ui.datasource_imp.deeplink.DeeplinkDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeeplinkDataSourceProviderModule {

    /**
     * This provider is unscoped, so each injection gets a new data source. Every one of them wraps
     * the same singleton cache, so cached deeplink state is shared between them.
     */
    @Provides
    fun provideDeeplinkCacheDataSource(
        deeplinkCache: DeeplinkCache
    ): DeeplinkDataSource = DeeplinkDataSourceImpl(
        deeplinkCache = deeplinkCache
    )

    @Provides
    @Singleton
    fun provideDeeplinkCacheCache(): DeeplinkCache = DeeplinkCache()
}
