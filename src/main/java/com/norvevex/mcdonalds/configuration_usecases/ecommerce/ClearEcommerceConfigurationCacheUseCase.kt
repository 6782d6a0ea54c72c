/*
 * Use case that tells ConfigurationRepository to drop its stored ecommerce configuration.
 */
package com.norvevex.mcdonalds.configuration_usecases.ecommerce

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearEcommerceConfigurationCacheUseCase(private val configurationRepository: ConfigurationRepository) :
    BaseUseCase() {

    /**
     * Not suspend, so it can be called outside a coroutine.
     */
    operator fun invoke() {
        configurationRepository.clearEcommerceConfiguration()
    }

}
