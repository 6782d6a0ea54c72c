/*
 * Contract for fetching the EcommerceConfiguration from a caller-supplied base URL, with errors
 * carried as the Left Failure of an Either.
 */
package com.norvevex.mcdonalds.configuration_data.configuration.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface ConfigurationEcommerceDataSource {
    suspend fun getConfiguration(ecommerceApiUrl: String): Either<Failure, EcommerceConfiguration>
}
