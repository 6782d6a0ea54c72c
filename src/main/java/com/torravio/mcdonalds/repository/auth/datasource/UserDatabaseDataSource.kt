/*
 * Declares local storage for the user: saving a User or a LoginResponse, and reading the stored
 * User back. Each call returns a Failure or the value.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface UserDatabaseDataSource {
    fun saveUser(user: User): Either<Failure, User>

    fun retrieveUser(): Either<Failure, User>

    fun saveUserWithLoginResponse(data: LoginResponse): Either<Failure, LoginResponse>
}
