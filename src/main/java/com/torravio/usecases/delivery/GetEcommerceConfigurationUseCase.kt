/*
 * Fetches the ecommerce configuration from ConfigurationRepository and returns an Either of
 * Failure or EcommerceConfiguration. invoke suspends and forwards forceUpdate, false by default,
 * without handling the result.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetEcommerceConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        forceUpdate: Boolean = false
    ): Either<Failure, EcommerceConfiguration> =
        configurationRepository.getEcommerceConfiguration(forceUpdate)

}
