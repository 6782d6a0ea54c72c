/*
 * Loads the products of one category from the product repository, using the categoryId the caller
 * sets before call.
 */
package com.torravio.mcdonalds.domain.usecase.products

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.products.Product
import com.torravio.mcdonalds.domain.repository.ProductRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RetrieveProductListUseCase @Inject constructor(private val productRepository: ProductRepository)
    : UseCase<Failure, List<Product>>() {


    var categoryId: String? = null

    override fun call(): Either<Failure, List<Product>> {
        // Only a null categoryId is rejected, as a missing-parameter failure named categoryId; any
        // other value, empty included, goes unchanged.
        categoryId?.run {
            return productRepository.retrieveProductListByCategory(this)
        }
                ?: return Left(Failure.ErrorMissingParameters("categoryId"))
    }
}
