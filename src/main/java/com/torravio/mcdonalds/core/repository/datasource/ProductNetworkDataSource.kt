/*
 * Network-side contract for product data, with the same three methods and signatures as
 * ProductRepository, so a repository can forward each call to it without changing arguments or
 * results.
 */
package com.torravio.mcdonalds.core.repository.datasource

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.domain.error.Failure

interface ProductNetworkDataSource {
    fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>>
    fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>>
    fun retrieveCategories(): Either<Failure, List<Category>>
}
