/*
 * Declares the local store for users: saving a login response or a user and reading back the saved
 * user, each reporting errors as Failure.
 */
package com.torravio.mcdonaldsbr.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface UserDatabaseDataSource {

    fun saveUserWithLoginResponse(data: LoginResponse): Either<Failure, LoginResponse>

    fun saveUser(user: User): Either<Failure, User>
    fun retrieveUser(): Either<Failure, User>
}
