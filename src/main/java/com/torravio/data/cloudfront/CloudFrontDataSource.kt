/*
 * Declares the suspend contract for loading menu data: the list of categories, then the products
 * and the combos of one category by its id, each result being either a Failure or the list.
 */
package com.torravio.data.cloudfront

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface CloudFrontDataSource {
    suspend fun retrieveMenuProductCategories (): Either<Failure, List<MenuCategory>>
    suspend fun retrieveMenuProducts (categoryId: String): Either<Failure, List<MenuProduct>>
    suspend fun retrieveMenuCombos (categoryId: String): Either<Failure, List<MenuCombo>>
}
