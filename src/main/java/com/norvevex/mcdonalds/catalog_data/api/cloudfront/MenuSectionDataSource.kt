/*
 * Declares the remote source that the repository asks on a cache miss. Each call returns a Failure
 * or a list. Categories take no scope, while products and combos are fetched by category id.
 */
package com.norvevex.mcdonalds.catalog_data.api.cloudfront

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface MenuSectionDataSource {

    suspend fun retrieveMenuProductCategories(
    ): Either<Failure, List<MenuCategory>>

    suspend fun retrieveMenuProducts(
        categoryId: String
    ): Either<Failure, List<MenuProduct>>


    suspend fun retrieveMenuCombos(
        categoryId: String
    ): Either<Failure, List<MenuCombo>>
}
