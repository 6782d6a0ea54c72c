/*
 * Asks ConfigRepository to clear its database and returns Right(Unit); exceptions thrown by that
 * call propagate instead of becoming Left.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject

class ClearDatabaseUseCase @Inject constructor(
  private var configRepository: ConfigRepository
) : UseCase<Failure, Unit>() {

  override fun call(): Either<Failure, Unit> {
    configRepository.clearDatabase()
    return Either.Right(Unit)
  }
}
