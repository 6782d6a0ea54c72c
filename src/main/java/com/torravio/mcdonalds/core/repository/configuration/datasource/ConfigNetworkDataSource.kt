/*
 * Declares the network source of the app configuration, answering with a Failure or a
 * Configuration; specialUser defaults to false.
 */
package com.torravio.mcdonalds.core.repository.configuration.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure

interface ConfigNetworkDataSource {
    fun getConfiguration(specialUser: Boolean = false): Either<Failure, Configuration>
}
