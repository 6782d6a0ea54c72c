/*
 * Serves the menu and home content from caches and goes to the remote data source when the cache
 * is empty or forceUpdate is true. A menu fetch checks connectivity first and writes the outcome
 * back to the menu cache. A home fetch goes straight to the network and caches only successes.
 * Both methods pass remote failures through to callers unchanged.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.cache.isEmpty
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonals.home_data.cache.home.HomeCacheDataSource

class HomeRepository(
        private val remoteDataSource: MiddlewareRemoteDataSource,
        private val networkStatusChecker: NetworkStatusChecker,
        private val cacheData : MenuCacheDataSource,
        private val homeCacheDataSource: HomeCacheDataSource
) {
    suspend fun retrieveMenu(forceUpdate: Boolean = false): Either<Failure, Menu> {
        val cacheMenu = cacheData.menu

        // The cached menu counts only when both the horizontal and the vertical lists are
        // non-empty, so a menu with either list empty is fetched again even without forceUpdate.
        if(cacheMenu.horizontal.isNotEmpty() && cacheMenu.vertical.isNotEmpty() && !forceUpdate) return cacheMenu.right()

        if (!networkStatusChecker.isOnline()) {
            // Returning here leaves the menu cache as it was, including a stale menu when
            // forceUpdate was requested.
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val result = remoteDataSource.getMenu()
        cacheData.menu = when(result){
            is Either.Right -> {
                result.value
            }
            is Either.Left -> {
                // A failed fetch resets the cache to an empty menu, so the next call tries the
                // network again instead of serving the previous menu.
                Menu(listOf(), listOf())
            }
        }
        return result
    }

    suspend fun clearCacheData(){
        cacheData.clearCache()
    }

    /**
     * screenWidth defaults to 0 and is passed unchanged to the remote call.
     */
    suspend fun retrieveBackendHome(
            screenWidth: Int = 0,
            forceUpdate: Boolean = false
    ): Either<Failure, Home> {
        // Unlike retrieveMenu, this method has no connectivity check, and a failed fetch leaves
        // the cached home untouched.
        if(!homeCacheDataSource.home.isEmpty() && !forceUpdate){
            return homeCacheDataSource.home.right()
        }
        return when (val result = remoteDataSource.retrieveBackendHome(screenWidth)) {
            is Either.Right -> {
                homeCacheDataSource.home = result.value
                result.value.right()
            }

            is Either.Left -> result.value.left()
        }
    }
}
