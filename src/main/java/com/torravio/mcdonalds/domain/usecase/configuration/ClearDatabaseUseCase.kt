/*
 * Clears the database through the configuration repository and never returns Left: whatever
 * clearDatabase returns is wrapped in Right.
 */
package com.torravio.mcdonalds.domain.usecase.configuration

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ClearDatabaseUseCase @Inject constructor(
    private val configRepository: ConfigRepository
): UseCase<Failure, Unit>() {

    override fun call(): Either<Failure, Unit> {
        return Either.Right(configRepository.clearDatabase())
    }
}
