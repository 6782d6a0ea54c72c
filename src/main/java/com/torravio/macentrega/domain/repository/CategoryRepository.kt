/*
 * Fetches categories as an Arrow Either: a Failure on the left, the list on the right.
 */
package com.torravio.macentrega.domain.repository

import arrow.core.Either

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category

interface CategoryRepository {
  fun getCategories(): Either<Failure, List<Category>>
}
