/*
 * Declares local storage of the signed-in user, where every operation returns either a Failure or
 * the stored value, so callers handle errors as values instead of catching exceptions.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure

interface UserDatabaseDataSource {
  fun retrieveUser(): Either<Failure, User>
  fun saveUser(user: User): Either<Failure, User>
  fun saveUserWithLoginResponse(data: LoginResponse): Either<Failure, LoginResponse>
}
