/*
 * Fetches the server's current date for url from TotpRepository, and works only through the
 * suspending path; url should be set before callSuspended.
 */
package com.torravio.mcdonalds.core.domain.usecase.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.TotpRepository
import java.util.Date
import javax.inject.Inject

class RetrieveTotpServerDateUseCase @Inject constructor(
  private val totpRepository: TotpRepository
) : UseCase<Failure, Date>() {

  var url = ""

  /**
   * The blocking entry point never reaches the repository and always fails.
   */
  override fun call(): Either<Failure, Date> =
    Either.Left(Failure.GenericFailure())

  override suspend fun callSuspended(): Either<Failure, Date> =
    totpRepository.retrieveCurrentServerDate(url)

}
