/*
 * Retrieves the combos of one menu category from the menu product repository.
 */
package com.torravio.usecases.products

import arrow.core.Either
import arrow.core.left

import com.torravio.data.middleware.repository.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetMenuProductCombosUseCase(
    private val repository: MenuProductRepository
) : BaseUseCase() {

    /**
     * A null categoryId yields ErrorMissingParameters without a repository call; an empty string
     * is not rejected and is passed through.
     */
    suspend operator fun invoke(categoryId: String?): Either<Failure, List<MenuCombo>> =
        categoryId?.let { repository.retrieveCombos(it) } ?: Failure.ErrorMissingParameters().left()
}
