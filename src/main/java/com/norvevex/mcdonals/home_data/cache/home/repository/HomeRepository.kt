/*
 * Serves the home from the cache when one is present, and otherwise fetches it remotely and caches
 * only successful results. The other methods hand straight through to the cache source.
 */
package com.norvevex.mcdonals.home_data.cache.home.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.cache.isEmpty
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeRemoteDataSource

class HomeRepository(
  private val remoteDataSource: HomeRemoteDataSource,
  private val homeCacheDataSource: HomeCacheDataSource
) {

  /**
   * screenWidth reaches the remote call only when the cache is bypassed.
   */
  suspend fun retrieveBackendHome(screenWidth: Int = 0, forceUpdate: Boolean = false): Either<Failure, Home> {
    // The cached home wins unless forceUpdate is true or isEmpty reports it empty.
    return if (!homeCacheDataSource.home.isEmpty() && !forceUpdate) {
      homeCacheDataSource.home.right()
    } else {
      when (val result = remoteDataSource.retrieveBackendHome(screenWidth)) {
        is Either.Left -> result.value.left()
        is Either.Right -> {
          // Only a Right is cached, so a failure leaves the earlier home in place.
          homeCacheDataSource.home = result.value
          result.value.right()
        }
      }
    }
  }

  fun getHomeContentFlow() = homeCacheDataSource.homeContentFlow

  suspend fun emitHomeContent(homeContent: HomeContent) = homeCacheDataSource.emitHomeContent(homeContent)

  suspend fun clearCache() = homeCacheDataSource.clearCache()
}
