package com.norvevex.mcdonalds.configuration_data.configuration.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Represents contract of ConfigurationMiddlewareRemoteDataSource
 */
interface ConfigurationMiddlewareRemoteDataSource {

    /**
     * Retrieve the configuration params of the country.
     * @return the configuration as domain model wrapped by either.
     */
    suspend fun retrieveCountryConfiguration(): Either<Failure, Configuration>
}
