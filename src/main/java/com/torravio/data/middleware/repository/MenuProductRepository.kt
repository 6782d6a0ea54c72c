/*
 * Serves menu categories, products and combos from the section catalog cache, and falls back to
 * the remote data source on a miss. Successful remote results are stored back in the cache. A
 * cached empty list counts as a miss, so it triggers a fresh remote call. Failures are returned as
 * they are and never cached, so the next call retries.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import com.torravio.data.cloudfront.CloudFrontDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource

class MenuProductRepository(
    private val remoteDataSource: CloudFrontDataSource,
    private val cacheData: SectionCatalogCacheDataSource,
    private val userCache: UserCacheDataSource
) {

    suspend fun retrieveMenuProductCategories(): Either<Failure, List<MenuCategory>> {
        // Categories are cached per user country. When there is no user or no country, every
        // lookup shares one fallback key.
        val currentCountry = userCache.getUser()?.country ?: ""

        val cacheMenuProductCategories =
            cacheData.sectionMenuCategories[currentCountry]

        return if (cacheMenuProductCategories != null && cacheMenuProductCategories.isNotEmpty()) {
            Either.Right(
                cacheMenuProductCategories
            )
        } else {
            val remoteData =
                remoteDataSource.retrieveMenuProductCategories()

            // Only a Right result is stored, and it replaces any earlier entry for this country.
            // The remote Either is returned whether or not it was cached.
            remoteData.getOrNull()?.let {
                cacheData.sectionMenuCategories += (currentCountry to it)
            }

            remoteData
        }
    }

    suspend fun retrieveMenuProducts(categoryId: String): Either<Failure, List<MenuProduct>> {
        // Products are keyed by category id alone. For example, a first call for id 12 fetches and
        // caches the list, and a second call is answered from the cache without a remote call.
        val cacheMenuProducts = cacheData.sectionMenuProducts[categoryId]

        return if (cacheMenuProducts != null && cacheMenuProducts.isNotEmpty()) {
            Either.Right(cacheMenuProducts)
        } else {
            val menuListResponse = remoteDataSource.retrieveMenuProducts(categoryId)
            menuListResponse.getOrNull()?.let {
                cacheData.sectionMenuProducts += (categoryId to it)
            }
            return menuListResponse
        }
    }

    suspend fun retrieveCombos(categoryId: String): Either<Failure, List<MenuCombo>> {
        val cacheMenuCombos = cacheData.sectionMenuCombos[categoryId]

        return if (cacheMenuCombos != null && cacheMenuCombos.isNotEmpty()) {
            Either.Right(cacheMenuCombos)
        } else {
            val menuCombosResponse = remoteDataSource.retrieveMenuCombos(categoryId)
            menuCombosResponse.getOrNull()?.let {
                cacheData.sectionMenuCombos += (categoryId to it)
            }
            return menuCombosResponse
        }
    }
}
