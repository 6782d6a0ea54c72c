/*
 * Forwards a token lookup to the config repository and returns its Either unchanged. Any Failure
 * comes from the repository, and this class adds no handling or caching of its own.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject

class RetrieveTokensUseCase @Inject constructor(
        private var configRepository: ConfigRepository
) : UseCase<Failure, Tokens>() {

  public override fun call(): Either<Failure, Tokens> {
    return configRepository.retrieveTokens()
  }
}
