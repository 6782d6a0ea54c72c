/*
 * Answers whether the country configuration from ConfigurationRepository has mopActive set.
 */
package com.norvevex.mcdonalds.configuration_usecases.ecommerce

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class CheckIfCountryHasEcommerce(
    private val repository: ConfigurationRepository
): BaseUseCase() {
    suspend operator fun invoke(): Boolean {
        // Uses the default forceUpdate; a Left result or a null mopActive gives null here, which
        // orFalse turns into the Boolean.
        return repository.retrieveCountryConfiguration().getOrNull()?.mopActive.orFalse()
    }
}
