/*
 * Retrieves the menu products of one category from the menu product repository, returning its
 * Either unchanged.
 */
package com.torravio.usecases.products

import arrow.core.Either
import arrow.core.left

import com.torravio.data.middleware.repository.MenuProductRepository
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetMenuProductDetailUseCase(
    private val repository: MenuProductRepository
) : BaseUseCase() {

    /**
     * Only null is rejected, as ErrorMissingParameters before any repository call; blank category
     * ids still reach the repository.
     */
    suspend operator fun invoke(categoryId: String?): Either<Failure, List<MenuProduct>> =
        categoryId?.let { repository.retrieveMenuProducts(it) } ?: Failure.ErrorMissingParameters().left()
}
