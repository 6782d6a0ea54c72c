/*
 * Contract for listing product categories and, for a given category id, that category's products
 * or combos. Each result arrives as a List inside Either, with Failure on the left.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.entities.products.Product
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface ProductRepository {
    fun retrieveCategories(): Either<Failure, List<Category>>

    fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>>

    fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>>
}
