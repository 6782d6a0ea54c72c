/*
 * Contract for retrieving the country-level app Configuration, with errors reported as the Left
 * Failure of the returned Either.
 */
package com.norvevex.mcdonalds.configuration_data.configuration.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface ConfigurationMiddlewareDataSource {
    suspend fun retrieveCountryConfiguration(): Either<Failure, Configuration>
}
