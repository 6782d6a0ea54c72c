/*
 * Declares the network calls for user accounts: registration, login, password change, and saving
 * or fetching the user profile. Every call takes a host URL and a client token. Each returns a
 * Failure as Left or the result as Right, with Unit where no data comes back.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface UserNetworkDataSource {
    fun registerUser(hostUrl: String, clientToken: String, customerData: CustomerData): Either<Failure, RegisterUser>

    fun loginUser(hostUrl: String, clientToken: String, loginRequestIM: LoginRequestIm): Either<Failure, LoginResponse>

    fun updatePassword(
        hostUrl: String,
        clientToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ): Either<Failure, Unit>

    fun saveUser(hostUrl: String, clientToken: String, user: User): Either<Failure, Unit>

    fun retrieveUser(hostUrl: String, clientToken: String): Either<Failure, User>
}
