/*
 * Builds an HTTPS URL from the host configured for the session's country, a path and an optional
 * trailing parameter, passing any configuration failure through unchanged as the Left value.
 */
package com.torravio.mcdonaldsbr.utils

import arrow.core.Either
import arrow.core.flatMap

import com.torravio.mcdonalds.core.utils.ifNullOrEmpty
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

class AopEndpointProvider(
    private val configRepository: ConfigRepository,
    private val preferences: Preferences
) {
    fun getAopEndpoint(path: String, urlParam: String? = null,
                       cacheableHost: Boolean = false): Either<Failure, String> {

        return configRepository.retrieveConfiguration(false).flatMap {
            // The country is matched by code against the stored session country; with no match,
            // currentCountry is null.
            val currentCountry = it.countries.find { country -> country.code == preferences.sessionCountry}
            // With cacheableHost, the campaigns host goes through ifNullOrEmpty with the plain AOP
            // host, or an empty string, as the alternative.
            val aopUrl = when (cacheableHost) {
                true -> {
                    val host = currentCountry?.configuration?.aopMassiveCampaignsHost
                    host.ifNullOrEmpty(currentCountry?.configuration?.aopHost.orEmpty())
                }
                false -> currentCountry?.configuration?.aopHost
            }

            Either.Right("https://$aopUrl/$path")
        }.let { requestUrl ->
            when (requestUrl) {
                is Either.Left -> Either.Left(requestUrl.value)
                is Either.Right -> {
                    urlParam?.let {
                        Either.Right("${requestUrl.value}/$it")
                    } ?: Either.Right(requestUrl.value)
                }
            }
        }
    }
}
