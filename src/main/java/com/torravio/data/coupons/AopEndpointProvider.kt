/*
 * Declares a suspending lookup that turns a path and its options into an endpoint string or a
 * Failure.
 */
package com.torravio.data.coupons

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface AopEndpointProvider {
    suspend fun getAopEndpoint(
        path: String,
        urlParam: String? = null,
        cacheableHost: Boolean = false
    ): Either<Failure, String>
}
