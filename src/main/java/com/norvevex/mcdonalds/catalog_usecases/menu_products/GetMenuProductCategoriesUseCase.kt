/*
 * Returns the menu categories for a country by delegating straight to MenuProductRepository. The
 * repository's Either, success or failure, is passed back without any mapping.
 */
package com.norvevex.mcdonalds.catalog_usecases.menu_products

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_data.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetMenuProductCategoriesUseCase(private val repository: MenuProductRepository) :
    BaseUseCase() {

    suspend operator fun invoke(country: String): Either<Failure, List<MenuCategory>> =
        repository.retrieveMenuProductCategories(country)
}
