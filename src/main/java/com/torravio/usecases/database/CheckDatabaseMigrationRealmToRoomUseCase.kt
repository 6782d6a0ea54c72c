/*
 * Copies tokens read from Realm into Room when any exist, and reports success when there is
 * nothing to copy.
 */
package com.torravio.usecases.database

import arrow.core.Either
import arrow.core.Right

import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.domain.failure.Failure
import com.torravio.usecases.BaseUseCase

class CheckDatabaseMigrationRealmToRoomUseCase(private val databaseRepository: DatabaseRepository) :
    BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, Unit> {
        // Copy the tokens from Realm to Room if any exist
        val tokenRealmEntity = databaseRepository.retrieveTokensFromRealm()
        if (tokenRealmEntity.hasTokens()) {
            val result = databaseRepository.saveTokensInRoom(tokenRealmEntity)
            // A failed save is returned unchanged; a successful one falls through to Right(Unit).
            if (result.isLeft()) return result
        }

        return Right(Unit)
    }
}
