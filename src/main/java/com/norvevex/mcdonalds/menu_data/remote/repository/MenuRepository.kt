/*
 * Serves the menu from the cache when it is filled, otherwise checks connectivity, fetches it
 * remotely and writes the result back into the cache before returning it.
 */
package com.norvevex.mcdonalds.menu_data.remote.repository

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource
import com.norvevex.mcdonalds.menu_data.remote.datasource.MenuMdwRemoteDataSource
import com.norvevex.mcdonalds.menu_domain.items.Menu

class MenuRepository constructor(
    private val remoteDataSource: MenuMdwRemoteDataSource,
    private val networkStatusChecker: NetworkStatusChecker,
    private val cacheData: MenuCacheDataSource
) {


    suspend fun retrieveMenu(forceUpdate: Boolean = false): Either<Failure, Menu> {
        val menu = cacheData.menu
        // The cache counts as filled only when both lists are non-empty, so a menu with one empty
        // list is fetched again; forceUpdate skips the cache entirely.
        if (menu.horizontal.isNotEmpty() && menu.vertical.isNotEmpty() && !forceUpdate) {
            return menu.right()
        }
        if (!networkStatusChecker.isOnline()) {
            // Being offline is the only Left this method returns.
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val result = remoteDataSource.getMenu()
        // A remote failure is not passed on: an empty Menu is stored and returned as Right, and
        // because it is empty the next call tries the fetch again.
        cacheData.menu = when (result) {
            is Either.Right -> result.value
            is Either.Left -> {
                Menu(listOf(), listOf())
            }
        }
        return cacheData.menu.right()
    }

    suspend fun clearCacheData() {
        cacheData.clearCache()
    }

}
