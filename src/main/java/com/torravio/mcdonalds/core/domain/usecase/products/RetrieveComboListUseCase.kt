/*
 * Fetches the combos of one category once the caller has set its id, passing the repository's
 * result straight through.
 */
package com.torravio.mcdonalds.core.domain.usecase.products

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ProductRepository
import javax.inject.Inject

class RetrieveComboListUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : UseCase<Failure, List<Combo>>() {

    /**
     * Must be set before running; it is not cleared afterwards, so a later run reuses the last id.
     */
    var categoryId: String? = null

    override fun call(): Either<Failure, List<Combo>> {
        // A null id returns an ErrorMissingParameters failure naming the field, and the repository
        // is never called.
        val categoryId = this.categoryId
            ?: return Either.Left(Failure.ErrorMissingParameters("categoryId"))
        return productRepository.retrieveComboListByCategory(categoryId)
    }
}
