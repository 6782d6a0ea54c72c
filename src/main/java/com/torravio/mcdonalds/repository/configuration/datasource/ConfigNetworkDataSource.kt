/*
 * Contract for loading the app Configuration remotely, with an error given as a Failure on the
 * left.
 */
package com.torravio.mcdonalds.repository.configuration.datasource

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface ConfigNetworkDataSource{
  fun getConfiguration(): Either<Failure, Configuration>
}
