/*
 * Wraps the repository's database clearing as a suspending use case that is called like a
 * function.
 */
package com.torravio.usecases.database

import com.torravio.data.database.repository.RealmMcDonaldsDatabaseRepository
import com.torravio.usecases.BaseUseCase

class ClearRealmMcDonaldsInstanceUseCase(
    private val realmMcDonaldsDatabaseRepository: RealmMcDonaldsDatabaseRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
         // Exceptions from clearing are not caught here.
         realmMcDonaldsDatabaseRepository.clearDatabase()
    }

}
