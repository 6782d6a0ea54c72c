/*
 * Implements the data source by reading and writing the flag on an injected DeeplinkCache, so the
 * value lives only in memory for as long as that object does.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.DeeplinkCacheDataSource
import com.norvevex.mcdonalds.configuration_domain.cache.DeeplinkCache

class DeeplinkCacheDataSourceImpl(private val deeplinkCache: DeeplinkCache) : DeeplinkCacheDataSource {

    override fun isOpenedByDeeplink(): Boolean = deeplinkCache.isDeeplinkOpened

    override fun setOpenedByDeeplink(value: Boolean) {
        // Writes straight onto the shared holder, so every reader of the same DeeplinkCache
        // instance sees the new value.
        deeplinkCache.isDeeplinkOpened = value
    }
}
