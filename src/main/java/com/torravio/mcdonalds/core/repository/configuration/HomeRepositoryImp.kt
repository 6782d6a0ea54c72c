/*
 * Serves home banners from MemoryDataSource when possible and otherwise fetches them for the
 * device width from HomeNetworkDataSource, saving successful results back to memory. The network
 * Either, Left or Right, is returned exactly as received.
 */
package com.torravio.mcdonalds.core.repository.configuration

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.HomeRepository
import com.torravio.mcdonalds.core.repository.configuration.datasource.HomeNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import javax.inject.Inject

class HomeRepositoryImp @Inject constructor(
    private val homeNetworkDataSource: HomeNetworkDataSource,
    private val memoryDataSource: MemoryDataSource
) : HomeRepository {

    override fun getHomeData(widthDevice: Int, forceUpdate: Boolean): Either<Failure, List<HomeBannerBackend>> {
        val homeBannerList = memoryDataSource.retrieveHomeData()

        // An empty cached list counts as a miss. For example, three cached banners with
        // forceUpdate false are returned with no network call, while an empty cache or forceUpdate
        // true fetches again. widthDevice is used only on the network path.
        return if (homeBannerList.isNotEmpty() && !forceUpdate) {
            homeBannerList.right()
        } else {
            // Cache the banners on success and hand back the network result unchanged
            homeNetworkDataSource.getHomeData(widthDevice).also { either ->
                either.map { memoryDataSource.saveHomeData(it) }
            }
        }
    }
}
