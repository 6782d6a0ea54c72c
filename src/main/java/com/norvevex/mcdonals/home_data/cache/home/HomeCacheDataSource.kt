/*
 * Declares a cache contract: one readable and writable Home value, plus a suspending clear.
 */
package com.norvevex.mcdonals.home_data.cache.home

import com.norvevex.mcdonalds.home_domain.home.Home

interface HomeCacheDataSource {
    suspend fun clearCache()
    var home: Home
}
