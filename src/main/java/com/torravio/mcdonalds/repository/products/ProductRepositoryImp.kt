/*
 * Implements the domain ProductRepository by passing every call straight to the injected
 * ProductNetworkDataSource. Results and Failures reach callers exactly as the data source returns
 * them.
 */
package com.torravio.mcdonalds.repository.products

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.entities.products.Product
import com.torravio.mcdonalds.domain.repository.ProductRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.datasources.ProductNetworkDataSource
import javax.inject.Inject

/**
 * Holds no state of its own. Each method is a one-line delegation whose parameter and return types
 * match the data source exactly.
 */
class ProductRepositoryImp @Inject constructor(private val productNetworkDataSource: ProductNetworkDataSource) : ProductRepository {

    override fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>> {
        return productNetworkDataSource.retrieveComboListByCategory(categoryId)
    }

    override fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>> {
        return productNetworkDataSource.retrieveProductListByCategory(categoryId)
    }

    override fun retrieveCategories(): Either<Failure, List<Category>> {
        return productNetworkDataSource.retrieveCategories()
    }
}
