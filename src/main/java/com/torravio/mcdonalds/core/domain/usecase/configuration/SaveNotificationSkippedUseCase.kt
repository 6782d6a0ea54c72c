/*
 * Stamps the stored user's versionPush with the current app version and saves the user again. Work
 * is chained from the retrieve use case's callback into the save use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import javax.inject.Inject

class SaveNotificationSkippedUseCase @Inject constructor(private val retrieveUserUseCase: RetrieveUserUseCase,
                                                         private val saveUserUseCase: SaveUserUseCase,
                                                         private val currentAppVersion: CurrentVersionApp
) : UseCase<Unit, Unit>() {

  public override fun call(): Either<Unit, Unit> {
    // The map body runs only when the result is a Right. A Failure is dropped, and no user is
    // saved.
    retrieveUserUseCase.execute { it: Either<Failure, User> ->
      it.map {
        user: User ->
        user.versionPush = currentAppVersion.currentAppVersion
        saveUser(user)
      }
    }
    // Success is returned whatever happens in the callback, since its result is never checked
    // here.
    return Unit.right()
  }

  private fun saveUser(user: User) {
    // The user goes in through this field before execute, because execute receives no argument.
    saveUserUseCase.user = user
    saveUserUseCase.execute()
  }
}
