/*
 * Builds the full HTTPS URL for an AOP request from the host in the country configuration, a path
 * and an optional parameter; if the configuration cannot be loaded, that failure is returned
 * unchanged as the Left value.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.providers

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider

class AopEndpointProviderImpl(
    private val configurationRepository: ConfigurationRepository
) : AopEndpointProvider {

    override suspend fun getAopEndpoint(
        path: String,
        urlParam: String?,
        cacheableHost: Boolean
    ): Either<Failure, String> {
        return configurationRepository.retrieveCountryConfiguration().map { configuration ->
            val countryConfiguration = configuration.countryConfiguration
            // Cacheable requests prefer the massive-campaigns host when one is configured
            val host = if (cacheableHost) {
                // A blank massive-campaigns host, whether empty or only whitespace, falls back to
                // aopHost.
                countryConfiguration
                    .aopMassiveCampaignsHost
                    .takeIf(String::isNotBlank) ?: countryConfiguration.aopHost
            } else {
                countryConfiguration.aopHost
            }
            var url = "https://${host}/${path}"
            urlParam?.let { url += "/$it" }
            url
        }
    }
}
