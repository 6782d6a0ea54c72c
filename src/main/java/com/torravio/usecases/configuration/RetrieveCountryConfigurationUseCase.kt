/*
 * Fetches the country configuration by delegating straight to the configuration repository,
 * returning either a Failure or the Configuration with no further processing.
 */
package com.torravio.usecases.configuration

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class RetrieveCountryConfigurationUseCase constructor(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * forceUpdate defaults to false and is passed through unchanged.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Configuration> {
        return configurationRepository.retrieveCountryConfiguration(forceUpdate)
    }
}
