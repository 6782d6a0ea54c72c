/*
 * Implements the domain category repository by handing every request straight to the data source,
 * so a failure arrives unchanged as the Either's Left.
 */
package com.torravio.macentrega.data.categories.repository

import arrow.core.Either
import com.torravio.macentrega.data.categories.datasource.CategoryDataSource
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.domain.repository.CategoryRepository

class CategoryRepositoryImpl(
        private val categoryDataSource: CategoryDataSource
): CategoryRepository {

    override fun getCategories(): Either<Failure, List<Category>> =
            categoryDataSource.getCategories()

}
