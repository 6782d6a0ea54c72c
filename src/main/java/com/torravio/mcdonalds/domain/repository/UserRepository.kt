/*
 * Contract for reading, saving and registering users and for changing a password.
 * useMcDeliverySecret defaults to false on retrieveUser and saveUser, but callers must pass it
 * explicitly to updatePassword. Anonymous users are saved through their own method, which takes no
 * such flag.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface UserRepository {
    fun retrieveUser(forceUpdate: Boolean, useMcDeliverySecret: Boolean = false): Either<Failure, User>

    fun registerUser(
        hostUrl: String,
        clientToken: String,
        customerData: CustomerData
    ): Either<Failure, RegisterUser>

    fun saveUser(user: User, useMcDeliverySecret: Boolean = false): Either<Failure, Unit>

    fun saveAnonymousUser(user: User): Either<Failure, Unit>

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String,
        useMcDeliverySecret: Boolean
    ): Either<Failure, Unit>
}
