package com.norvevex.mcdonalds.configuration_data.configuration.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Represents contract of ConfigurationEcommerceRemoteDataSource.
 */
interface ConfigurationEcommerceRemoteDataSource {
    /**
     * Request the country-ecommerce-configuration for an specific [ecommerceApiUrl]
     */
    suspend fun getConfiguration(
        ecommerceApiUrl: String
    ): Either<Failure, EcommerceConfiguration>
}
