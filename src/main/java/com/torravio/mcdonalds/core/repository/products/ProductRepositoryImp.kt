/*
 * Repository that serves product data by forwarding each call straight to the injected
 * ProductNetworkDataSource. It adds no caching, mapping or error handling, so the Failure or list
 * that the data source returns, including for an unknown category id, reaches the caller
 * unchanged.
 */
package com.torravio.mcdonalds.core.repository.products

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.ProductRepository
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource

import javax.inject.Inject

/**
 * The data source is the only collaborator, so changing its binding changes where all three
 * results come from.
 */
class ProductRepositoryImp @Inject constructor(
    private val productNetworkDataSource: ProductNetworkDataSource
) : ProductRepository {

    override fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>> {
        return productNetworkDataSource.retrieveComboListByCategory(categoryId)
    }

    override fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>>{
        return productNetworkDataSource.retrieveProductListByCategory(categoryId)
    }

    override fun retrieveCategories(): Either<Failure, List<Category>> {
        return productNetworkDataSource.retrieveCategories()
    }
}
