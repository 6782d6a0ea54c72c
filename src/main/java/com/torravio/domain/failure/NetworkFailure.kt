/*
 * Defines network failure cases. Fixed cases are singletons with no data, while the data classes
 * carry a message and, for too many requests, a numeric code, so they compare by value.
 */
package com.torravio.domain.failure

sealed class NetworkFailure(message: String? = null) : Failure.FeatureFailure(message) {

    object JsonFormat : NetworkFailure()

    object Untrusted : NetworkFailure()

    object NoInternetConnection : NetworkFailure()
    object Timeout : NetworkFailure()

    object UnknownHost : NetworkFailure()

    /**
     * The message is both exposed as a property and passed up to the parent constructor.
     */
    data class ErrorMissingParameters(override val message: String? = null) : NetworkFailure(message)
    data class TooManyRequests(val code: Int, override val message: String? = null) :
        NetworkFailure(message)

    data class ErrorDecrypt(override val message: String? = null) : NetworkFailure(message)
}
