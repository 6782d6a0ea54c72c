/*
 * Turns a numeric network error code into a Failure through get(). Only the decrypt failure and
 * the generic fallback keep the message; the other matches give fixed objects.
 */
package com.norvevex.mcdonalds.errors_commons.mapper

import com.norvevex.mcdonalds.errors_commons.constants.BAD_GATEWAY
import com.norvevex.mcdonalds.errors_commons.constants.DECRYPT_ERROR
import com.norvevex.mcdonalds.errors_commons.constants.ERROR_PARSING
import com.norvevex.mcdonalds.errors_commons.constants.HTTP_EXCEPTION_CODE
import com.norvevex.mcdonalds.errors_commons.constants.SOCKET_TIMEOUT
import com.norvevex.mcdonalds.errors_commons.constants.SSL_HANDSHAKE
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure

/**
 * Maps the network error codes produced by catchEitherResponse (and API error codes) to failures.
 */
class NetworkFailureMapper(
    private val netCode: Int,
    private val netMessage: String? = null
) : FailureMapper {

    override fun get(): Failure = when (netCode) {
        DECRYPT_ERROR -> NetworkFailure.ErrorDecrypt(netMessage)
        SOCKET_TIMEOUT -> NetworkFailure.Timeout
        // Two different codes both end as UnknownHost, so callers cannot tell them apart
        // afterwards.
        HTTP_EXCEPTION_CODE, BAD_GATEWAY -> NetworkFailure.UnknownHost
        ERROR_PARSING -> NetworkFailure.JsonFormat
        // Any code that matches none of the constants becomes a GenericFailure carrying that code
        // and the message unchanged.
        SSL_HANDSHAKE -> NetworkFailure.Untrusted
        else -> Failure.GenericFailure(netCode, netMessage)
    }
}
