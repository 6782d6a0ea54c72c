/*
 * Implements ProductRepository by passing department product requests to the ProductDataSource and
 * returning its Either of Failure or product list unchanged.
 */
package com.torravio.macentrega.data.products.repository

import arrow.core.Either
import com.torravio.macentrega.data.products.datasource.ProductDataSource
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.domain.repository.ProductRepository
import com.torravio.macentrega.entities.CategorySelected

class ProductRepositoryImpl(private val dataSource: ProductDataSource) :
    ProductRepository {

    override fun getProductsByDepartment(category: CategorySelected): Either<Failure, List<Product>> {
        return dataSource.getProductsByDepartment(category)
    }
}
