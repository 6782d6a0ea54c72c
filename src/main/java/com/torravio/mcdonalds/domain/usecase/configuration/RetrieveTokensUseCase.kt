/*
 * Returns the stored tokens by delegating to ConfigRepository.retrieveTokens and passing its
 * Either through as is; this class adds no checks, so only the repository decides when the result
 * is a Failure.
 */
package com.torravio.mcdonalds.domain.usecase.configuration

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class RetrieveTokensUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) :
    UseCase<Failure, Tokens>() {

    override fun call(): Either<Failure, Tokens> {
        return configRepository.retrieveTokens()
    }
}
