/*
 * Clears the database through the repository and returns the outcome as an Either, so callers get
 * a result value instead of a thrown Failure.
 */
package com.norvevex.mcdonalds.core_usecases

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure

class ClearDataBaseUseCase(
    private val databaseRepository: DatabaseRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, Unit> =
        try {
            databaseRepository.clearDatabase()
            Unit.right()
        } catch (e: Failure) {
            e.left()
        }
}
