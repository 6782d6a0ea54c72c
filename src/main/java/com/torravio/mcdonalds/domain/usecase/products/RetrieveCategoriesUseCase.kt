/*
 * Returns the category list straight from the product repository; it takes no input and adds no
 * handling, so any failure passes through unchanged to the caller.
 */
package com.torravio.mcdonalds.domain.usecase.products

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.repository.ProductRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RetrieveCategoriesUseCase @Inject constructor(private val productRepository: ProductRepository)
    : UseCase<Failure, List<Category>>() {

    override fun call(): Either<Failure, List<Category>> {
        return productRepository.retrieveCategories()
    }
}
