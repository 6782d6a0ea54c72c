/*
 * Contract for deleting the user at a host with a client token, yielding Failure or Unit.
 */
package com.torravio.mcdonaldsbr.domain.repository

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure

import kotlin.Unit

interface DeleteUserRepository {
  fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
