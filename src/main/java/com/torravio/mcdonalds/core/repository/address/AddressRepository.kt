/*
 * Declares deleteAllDirections, which reports success as Unit or a Failure.
 */
package com.torravio.mcdonalds.core.repository.address

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface AddressRepository {
  fun deleteAllDirections(): Either<Failure, Unit>
}
