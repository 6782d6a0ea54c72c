/*
 * Suspending contract to initialise with an app key, toggle the device, log out and send an
 * external id, each returning Either<Failure, Unit>.
 */
package com.torravio.data.oblazo

import arrow.core.Either
import com.torravio.domain.failure.Failure

interface OblazoDataSource {
    suspend fun init(appKey: String): Either<Failure, Unit>
    suspend fun enableDevice(): Either<Failure, Unit>
    suspend fun disableDevice(): Either<Failure, Unit>
    suspend fun logout(): Either<Failure, Unit>
    suspend fun sendExternalId(id: String): Either<Failure, Unit>
}
