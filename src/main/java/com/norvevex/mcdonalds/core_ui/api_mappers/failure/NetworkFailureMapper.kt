/*
 * Turns an integer error code and an optional message into a NetworkFailure variant, and falls
 * back to GenericFailure carrying both when the code is not listed.
 */
package com.norvevex.mcdonalds.core_ui.api_mappers.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class NetworkFailureMapper(
    private val code: Int,
    private val message: String? = null
) : FailureMapper {

    // Maps the network error codes produced by catchEitherResponse (and API error codes) to failures
    override fun get(): Failure = when (code) {
        // Only ErrorDecrypt keeps the message; the other named variants drop it.
        1000 -> NetworkFailure.ErrorDecrypt(message)
        504 -> NetworkFailure.Timeout
        -222 -> NetworkFailure.UnknownHost
        12000 -> NetworkFailure.JsonFormat
        // 403 can come from an HTTP 403 or from an SSL handshake failure in catchEitherResponse,
        // and is grouped with -1202.
        403, -1202 -> NetworkFailure.Untrusted
        else -> Failure.GenericFailure(code = code, message = message)
    }
}
