/*
 * Declares the user-account network calls: registration, login, fetching and saving the user, and
 * changing the password. Each takes the host URL and a client token and reports errors as a
 * Failure on the left of an Either, so callers fold or match on the result.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure

interface UserNetworkDataSource {

    fun registerUser(
        hostUrl: String,
        clientToken: String,
        customerData: CustomerData
    ): Either<Failure, RegisterUser>

    fun loginUser(
        hostUrl: String,
        clientToken: String,
        loginRequestIM: LoginRequestIm
    ): Either<Failure, LoginResponse>

    fun retrieveUser(
        hostUrl: String,
        clientToken: String
    ): Either<Failure, User>

    /**
     * The old, new and confirmation passwords are passed separately, and this interface does not
     * compare them.
     */
    fun updatePassword(
        hostUrl: String,
        clientToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ): Either<Failure, Unit>

    fun saveUser(
        hostUrl: String,
        clientToken: String,
        user: User
    ): Either<Failure, Unit>

}
