/*
 * Empties the local database through the repository and reports the outcome as an Either:
 * Right(Unit) when clearDatabase returns, or Left carrying the Failure it throws.
 */
package com.torravio.usecases.database

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class ClearDataBaseUseCase constructor(
    private val databaseRepository: DatabaseRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, Unit> {
        return try {
            databaseRepository.clearDatabase()
            Unit.right()
        } catch (failure: Failure) {
            failure.left()
        }
    }
}
