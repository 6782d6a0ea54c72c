/*
 * Clears the in-memory configuration synchronously, then starts the database wipe on the IO
 * dispatcher and returns Right at once, before the wipe finishes.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearDataInBackgroundUseCase @Inject constructor(
  private val configRepository: ConfigRepository,
  private val databaseRepository: DatabaseRepository
) : UseCase<Unit, Unit>() {

  override fun call(): Either<Unit, Unit> {
    configRepository.clearMemory()
    // A fresh scope, neither awaited nor cancelled, so errors from clearDatabase never reach this
    // method's result.
    CoroutineScope(Dispatchers.IO).launch {
      databaseRepository.clearDatabase()
    }
    return Either.Right(Unit)
  }
}
