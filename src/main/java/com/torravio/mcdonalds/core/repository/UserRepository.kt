/*
 * Reads and saves the user and registers new customers. retrieveUser, retrieveUserV3 and saveUser
 * suspend and take a useMcDeliverySecret flag that defaults to false. saveUserInLocalDb returns a
 * User on success, and registerUser needs a host URL and client token.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure

interface UserRepository {
  suspend fun retrieveUser(forceUpdate: Boolean = false, useMcDeliverySecret: Boolean = false): Either<Failure, User>
  suspend fun retrieveUserV3(forceUpdate: Boolean = false, imUrl: String = "", useMcDeliverySecret: Boolean = false): Either<Failure, User>
  suspend fun saveUser(user: User, useMcDeliverySecret: Boolean = false): Either<Failure, Unit>
  fun saveUserInLocalDb(user: User): Either<Failure, User>
  fun registerUser(hostUrl: String, clientToken: String, customerData: CustomerData): Either<Failure, RegisterUser>
}
