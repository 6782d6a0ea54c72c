/*
 * Exposes one suspending call that passes cache clearing on to the home cache data source.
 */
package com.norvevex.mcdonals.home_data.cache.home.repository

import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource

class HomeCacheRepository(
    private val homeCacheDataSource: HomeCacheDataSource
) {
    /**
     * Callers need a coroutine; any exception from the data source reaches them unchanged.
     */
    suspend fun clearCache() {
        homeCacheDataSource.clearCache()
    }
}
