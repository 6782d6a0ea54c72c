/*
 * Exposes the home stored in a HomeCacheData holder through HomeCacheDataSource, and reads and
 * writes pass straight through to the holder.
 */
package com.norvevex.mcdonalds.home_ui.datasource_impl

import com.norvevex.mcdonalds.home_domain.Home
import com.norvevex.mcdonalds.home_domain.cache.HomeCacheData
import com.norvevex.mcdonals.home_data.cache.HomeCacheDataSource

class HomeCacheDataSourceImpl(
    private val homeCacheData: HomeCacheData
) : HomeCacheDataSource {
    override var home: Home
        get() = homeCacheData.home
        set(value) {
            homeCacheData.home = value
        }
    override fun clearCache() {
        // Assigning through the setter puts a default Home() into the shared holder.
        home = Home()
    }
}
