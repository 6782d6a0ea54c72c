package com.torravio.mcdonalds.core.utils

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.flatMap
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.settings.Preferences

class AopEndpointProvider(
    private val configRepository: ConfigRepository,
    private val preferences: Preferences
) {

    fun getAopEndpoint(path: String, urlParam: String? = null, cacheableHost: Boolean = false): Either<Failure, String> {
        // Passing false here is the caller's choice for retrieveNewConfiguration; the endpoint is
        // rebuilt from configuration on every call.
        val ep = configRepository.retrieveNewConfiguration(false)
            .flatMap { conf ->
                conf.countryConfiguration.run {
                    // Cacheable requests prefer the massive campaigns host, falling back to the regular AOP host
                    val url =
                        "https://" + (if (cacheableHost) aopMassiveCampaignsHost.ifNullOrEmpty(aopHost) else aopHost) + "/" + path
                    // The labelled return leaves the run block early, so flatMap gets the built
                    // URL instead of the configuration object.
                    return@flatMap Right(url)
                }
            }
        return when (ep) {
            is Either.Right -> Right(if (urlParam == null) ep.value else (ep.value + "/" + urlParam))
            is Either.Left -> Left(ep.value)
        }
    }
}
