/*
 * Returns the combos of one menu category by handing the category id to the repository's
 * retrieveCombos. Its Either result goes back to the caller as is.
 */
package com.norvevex.mcdonalds.catalog_usecases.menu_products

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_data.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetMenuProductCombosUseCase(private val repository: MenuProductRepository) :
    BaseUseCase() {

    suspend operator fun invoke(categoryId: String): Either<Failure, List<MenuCombo>> {
        return repository.retrieveCombos(categoryId)
    }
}
