/*
 * Lists the menu products under one category id by calling the repository's retrieveMenuProducts.
 * Both the success list and any Failure are returned unchanged.
 */
package com.norvevex.mcdonalds.catalog_usecases.menu_products

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_data.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetMenuProductDetailUseCase(private val repository: MenuProductRepository) :
    BaseUseCase() {

    suspend operator fun invoke(categoryId: String): Either<Failure, List<MenuProduct>> {
        return repository.retrieveMenuProducts(categoryId)
    }
}
