/*
 * Resolves an endpoint string for a path, with an optional URL parameter and a cacheable-host
 * flag, or returns a Failure.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface AopEndpointProvider {

    suspend fun getAopEndpoint(
        path: String,
        urlParam: String? = null,
        cacheableHost: Boolean = false
    ): Either<Failure, String>
}
