/*
 * Serves menu categories, products and combos through a read-through cache shared with other users
 * of the cache data source. Each method looks up its key in one map of that cache and returns a
 * non-empty hit as Right. Otherwise it calls the matching remote method and stores the value only
 * when the result is Right. A Failure is returned unchanged and nothing is cached for it, so the
 * next call for that key goes to the remote source again.
 */
package com.norvevex.mcdonalds.catalog_data

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.catalog_data.api.cloudfront.MenuSectionDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.errors_commons.models.Failure

class MenuProductRepository(
    private val remoteDataSource: MenuSectionDataSource,
    private val cacheData: SectionCatalogCacheDataSource
) {

    suspend fun retrieveMenuProductCategories(
        country: String
    ): Either<Failure, List<MenuCategory>> {
        // The country serves only as the cache key, because the remote category call takes no
        // argument.
        val categories = cacheData.sectionMenuCategories[country]
        // An empty cached list counts as a miss: the safe call on null and the comparison with
        // true reject both a missing and an empty entry. For example, if the remote source returns
        // an empty Right, it is stored, but the next call still fetches again.
        if (categories?.isNotEmpty() == true) {
            return categories.right()
        }
        val result = remoteDataSource.retrieveMenuProductCategories()
        // The plus-assign on the map property replaces any earlier entry for the same key.
        if (result is Either.Right) cacheData.sectionMenuCategories += (country to result.value)
        return result
    }

    suspend fun retrieveMenuProducts(categoryId: String): Either<Failure, List<MenuProduct>> {
        val categories = cacheData.sectionMenuProducts[categoryId]
        if (categories?.isNotEmpty() == true) {
            return categories.right()
        }
        val result = remoteDataSource.retrieveMenuProducts(categoryId)
        if (result is Either.Right) cacheData.sectionMenuProducts += (categoryId to result.value)
        return result
    }

    suspend fun retrieveCombos(categoryId: String): Either<Failure, List<MenuCombo>> {
        val combos = cacheData.sectionMenuCombos[categoryId]
        if (combos?.isNotEmpty() == true) {
            return combos.right()
        }
        val result = remoteDataSource.retrieveMenuCombos(categoryId)
        if (result is Either.Right) cacheData.sectionMenuCombos += (categoryId to result.value)
        return result
    }
}
