/*
 * Saves a privilege token through ConfigRepository when the use case runs, and returns the
 * repository's Either result as it is.
 */
package com.torravio.mcdonaldsbr.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class SavePrivilegeTokenUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) : UseCase<Failure, Any>() {

  /**
   * Must be set before call runs; a null token is handed to the repository unchanged.
   */
  var token: String? = null

  override fun call(): Either<Failure, Any> = configRepository.savePrivilegeToken(token)
}
