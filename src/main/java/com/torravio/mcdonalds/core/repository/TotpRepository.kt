/*
 * Suspending call that reads the current server date from the given URL.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import java.util.Date

interface TotpRepository {
  suspend fun retrieveCurrentServerDate(url: String): Either<Failure, Date>
}
