/*
 * Implements TotpRepository by passing the suspending server date lookup to TotpDataSource and
 * returning its Either unchanged.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.TotpRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.TotpDataSource
import java.util.Date
import javax.inject.Inject

class TotpRepositoryImp @Inject constructor(
  private val totpDataSource: TotpDataSource
) : TotpRepository {
  /**
   * Because it suspends, it can be called only from a coroutine or from another suspend function.
   */
  override suspend fun retrieveCurrentServerDate(url: String): Either<Failure, Date> =
      totpDataSource.retrieveCurrentServerDate(url)
}
