/*
 * Fetches every product category from the product repository and passes its list or failure
 * through unchanged.
 */
package com.torravio.mcdonalds.core.domain.usecase.products

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ProductRepository
import javax.inject.Inject

class RetrieveCategoriesUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : UseCase<Failure, List<Category>>() {

    /**
     * Needs no input, so callers can run it without setting anything first.
     */
    override fun call(): Either<Failure, List<Category>> {
        return productRepository.retrieveCategories()
    }
}
