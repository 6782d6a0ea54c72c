/*
 * Wraps a HomeCacheDataSource and forwards clearCache to it; it does not expose reading or writing
 * the cached Home.
 */
package com.norvevex.mcdonals.home_data.cache

class HomeCacheRepository(private val homeCacheDataSource: HomeCacheDataSource) {

    fun clearCache() {
        homeCacheDataSource.clearCache()
    }
}
