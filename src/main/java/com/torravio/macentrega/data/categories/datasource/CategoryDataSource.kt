/*
 * Declares how the category list is loaded, yielding either a Failure or the categories.
 */
package com.torravio.macentrega.data.categories.datasource

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category

interface CategoryDataSource {

    fun getCategories(): Either<Failure, List<Category>>
}
