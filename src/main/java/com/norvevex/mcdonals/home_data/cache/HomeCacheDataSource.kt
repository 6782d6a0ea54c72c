/*
 * Contract for a cache holding one Home that can be read and replaced, plus a call to clear it.
 */
package com.norvevex.mcdonals.home_data.cache

import com.norvevex.mcdonalds.home_domain.Home

interface HomeCacheDataSource {
    var home: Home
    fun clearCache()
}
