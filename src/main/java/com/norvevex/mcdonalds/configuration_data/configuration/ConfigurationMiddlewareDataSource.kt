/*
 * Declares the middleware source for the country configuration: one suspending call that returns
 * either a Failure or the Configuration.
 */
package com.norvevex.mcdonalds.configuration_data.configuration

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface ConfigurationMiddlewareDataSource {
    suspend fun retrieveCountryConfiguration(): Either<Failure, Configuration>
}
