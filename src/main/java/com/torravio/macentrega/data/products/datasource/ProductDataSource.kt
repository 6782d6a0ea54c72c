/*
 * Declares how a category's products are fetched, returning either a Failure or a list of
 * products.
 */
package com.torravio.macentrega.data.products.datasource

import arrow.core.Either

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.entities.CategorySelected

interface ProductDataSource {

    fun getProductsByDepartment(category: CategorySelected): Either<Failure, List<Product>>

}
