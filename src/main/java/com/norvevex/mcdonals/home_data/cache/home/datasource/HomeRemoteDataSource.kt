/*
 * Remote contract that fetches a home for a screen width, returning either a failure or the home.
 */
package com.norvevex.mcdonals.home_data.cache.home.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.home_domain.home.Home

interface HomeRemoteDataSource {

  suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home>
}
