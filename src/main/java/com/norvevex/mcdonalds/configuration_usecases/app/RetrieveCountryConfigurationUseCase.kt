/*
 * Use case that gets the app Configuration by calling
 * ConfigurationRepository.retrieveCountryConfiguration and returning its Either as is.
 */
package com.norvevex.mcdonalds.configuration_usecases.app

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class RetrieveCountryConfigurationUseCase(private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * Callers that leave out forceUpdate send false, and any effect of the flag is decided inside
     * the repository.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Configuration> {
        return configurationRepository.retrieveCountryConfiguration(forceUpdate)
    }
}
