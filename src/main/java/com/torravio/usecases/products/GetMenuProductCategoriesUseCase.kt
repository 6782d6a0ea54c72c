/*
 * Fetches the menu's product categories by delegating directly to the menu product repository,
 * whose Either result, failure or list, is returned unchanged with no parameters or checks.
 */
package com.torravio.usecases.products

import arrow.core.Either

import com.torravio.data.middleware.repository.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetMenuProductCategoriesUseCase(
    private val repository: MenuProductRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, List<MenuCategory>> = repository.retrieveMenuProductCategories()
}
