/*
 * Declares a suspending call that fetches the current server date from a URL, or a Failure.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import java.util.Date

interface TotpDataSource {

    suspend fun retrieveCurrentServerDate(url: String): Either<Failure, Date>

}
