/*
 * Wraps the deletion of all addresses in an Arrow Either. The delete runs on the calling thread,
 * and Right comes back once removeAll finishes.
 */
package com.torravio.mcdonalds.core.database.datasource

import arrow.core.Either
import arrow.core.right

import com.torravio.mcdonalds.core.database.McDeliveryDatabase
import com.torravio.mcdonalds.core.domain.error.Failure

class AddressDatasource(private val mcDeliveryDatabase: McDeliveryDatabase) {

fun deleteAllDirections(): Either<Failure, Unit> {
    mcDeliveryDatabase.addressDao().removeAll()
    return Unit.right()
  }
}
