/*
 * Contract for reading, registering and storing users. Every call returns Either with Failure on
 * the left, and anonymous users have their own save method.
 */
package com.torravio.mcdonaldsbr.domain.repository

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import kotlin.Unit

interface UserRepository {
  /**
   * useMcDeliverySecret defaults to false here and in saveUser, so callers opt in.
   */
  fun retrieveUser(forceUpdate:Boolean, useMcDeliverySecret: Boolean = false): Either<Failure, User>
  
  fun registerUser(hostUrl:String,clientToken:String,customerData:CustomerData): Either<Failure, RegisterUser>

  fun saveUser(user: User, useMcDeliverySecret: Boolean = false): Either<Failure, Unit>
  
  fun saveAnonymousUser(user: User):Either<Failure,Unit>
}
