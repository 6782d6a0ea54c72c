/*
 * Declares the remote product catalogue: fetch all categories, then the combos or products of one
 * category by its id. Each result comes back as Either, with a Failure on the left.
 */
package com.torravio.mcdonalds.repository.datasources

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.entities.products.Product
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface ProductNetworkDataSource {
    fun retrieveCategories(): Either<Failure, List<Category>>

    fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>>

    fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>>
}
