/*
 * Fetches the products for a selected category as an Arrow Either, holding either a Failure or the
 * product list.
 */
package com.torravio.macentrega.domain.repository

import arrow.core.Either

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.entities.CategorySelected

interface ProductRepository {
    fun getProductsByDepartment(category: CategorySelected): Either<Failure, List<Product>>
}
