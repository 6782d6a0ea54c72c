/*
 * Wires the storage chain for the deeplink flag: a DeeplinkCache, wrapped by
 * DeeplinkCacheDataSourceImpl, wrapped by DeeplinkCacheRepository. Only the cache is scoped, so
 * fresh data sources and repositories can be built per request while all of them read and write
 * the same flag.
 */
package com.norvevex.mcdonalds.configuration_ui.di.utilities

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.DeeplinkCacheDataSource
import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository
import com.norvevex.mcdonalds.configuration_domain.cache.DeeplinkCache
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.DeeplinkCacheDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeeplinkCacheModule {

    /**
     * Singleton scope is what lets separate setters and getters see one value. Without it, each
     * consumer would get its own flag that starts false.
     */
    @Singleton
    @Provides
    fun providesDeeplinkCache(): DeeplinkCache = DeeplinkCache()

    @Provides
    fun providesDeeplinkCacheDataSource(deeplinkCache: DeeplinkCache): DeeplinkCacheDataSource =
        DeeplinkCacheDataSourceImpl(
            deeplinkCache = deeplinkCache
        )

    @Provides
    fun providesDeeplinkCacheRepository(
        deeplinkCacheDataSource: DeeplinkCacheDataSource
    ): DeeplinkCacheRepository = DeeplinkCacheRepository(
        deeplinkCacheDataSource = deeplinkCacheDataSource
    )
}
