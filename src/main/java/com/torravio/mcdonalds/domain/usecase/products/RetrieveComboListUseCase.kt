/*
 * Loads the combos of one category from the product repository, using the categoryId the caller
 * sets before call.
 */
package com.torravio.mcdonalds.domain.usecase.products

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.repository.ProductRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RetrieveComboListUseCase @Inject constructor(private val productRepository: ProductRepository)
    : UseCase<Failure, List<Combo>>() {

    var categoryId: String? = null

    override fun call(): Either<Failure, List<Combo>> {
        // Only a null categoryId is rejected, as a missing-parameter failure; an empty string
        // reaches the repository as is.
        categoryId?.run {
            return productRepository.retrieveComboListByCategory(this)
        }
                ?: return Left(Failure.ErrorMissingParameters("categoryId"))
    }
}
