/*
 * Forwards cache clearing to the injected HomeCacheDataSource, suspending until that call returns.
 */
package com.norvevex.mcdonals.home_data.cache.home

class HomeCacheRepository(
    private val homeCacheDataSource: HomeCacheDataSource
) {
    suspend fun clearCache() {
        homeCacheDataSource.clearCache()
    }
}
