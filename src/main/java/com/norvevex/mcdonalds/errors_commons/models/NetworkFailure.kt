/*
 * Network-level failures: the objects carry no message, the data classes carry the error text, and
 * TooManyRequests also keeps its code.
 */
package com.norvevex.mcdonalds.errors_commons.models

sealed class NetworkFailure(message: String? = null) : Failure.FeatureFailure(message) {
    object NoInternetConnection : NetworkFailure()

    object Timeout : NetworkFailure()

    object JsonFormat : NetworkFailure()

    data class ErrorDecrypt(override val message: String? = null) : NetworkFailure(message)

    data class TooManyRequests(val code: Int, override val message: String? = null) :
        NetworkFailure(message)

    /**
     * A type separate from Failure.ErrorMissingParameters, so a check for one of them does not
     * match the other.
     */
    data class ErrorMissingParameters(override val message: String? = null) :
        NetworkFailure(message)

    object UnknownHost : NetworkFailure()

    /** The connection cannot be trusted (SSL handshake). */
    object Untrusted : NetworkFailure()
}
