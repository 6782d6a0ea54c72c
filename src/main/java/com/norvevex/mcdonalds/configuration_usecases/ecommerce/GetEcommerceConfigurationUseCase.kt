/*
 * Use case that returns ConfigurationRepository.getEcommerceConfiguration as an Either of Failure
 * or EcommerceConfiguration, without mapping it.
 */
package com.norvevex.mcdonalds.configuration_usecases.ecommerce

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetEcommerceConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository
) :
    BaseUseCase() {

    /**
     * forceUpdate defaults to false; ClearEcommerceConfigurationCacheUseCase acts on the ecommerce
     * configuration in the same repository type.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, EcommerceConfiguration> {
        return configurationRepository.getEcommerceConfiguration(forceUpdate)
    }

}
