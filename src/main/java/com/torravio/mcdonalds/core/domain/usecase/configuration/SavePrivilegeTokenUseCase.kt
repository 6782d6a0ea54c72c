/*
 * Saves the value held in the token field through the config repository and returns the
 * repository's Either.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject

class SavePrivilegeTokenUseCase @Inject constructor(
        private var configRepository: ConfigRepository
) : UseCase<Failure, Unit>() {

  /**
   * Assign before calling; a null value is passed to the repository as is.
   */
  var token: String? = null

  public override fun call(): Either<Failure, Unit> {
    return configRepository.savePrivilegeToken(token)
  }
}
