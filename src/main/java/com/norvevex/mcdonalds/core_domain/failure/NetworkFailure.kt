package com.norvevex.mcdonalds.core_domain.failure

/**
 * Transport and response-level failures mapped from network calls; each is a FeatureFailure.
 */
sealed class NetworkFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /** No Internet connection. */
    object NoInternetConnection : NetworkFailure()

    /** Session Timeout. */
    object Timeout : NetworkFailure()

    /** Failed JSON Format. */
    object JsonFormat : NetworkFailure()

    /** Error Decrypt. */
    data class ErrorDecrypt(override val message: String? = null) : NetworkFailure(message)

    /** Too Many Request Error. */
    data class TooManyRequests(val code: Int, override val message: String? = null) :
        NetworkFailure(message)

    /** Error Missing Parameters. */
    data class ErrorMissingParameters(override val message: String? = null) :
        NetworkFailure(message)

    /** Unknown host. */
    object UnknownHost : NetworkFailure()

    /**
     * Used when the connection cannot be trusted, with no message attached.
     */
    object Untrusted : NetworkFailure()
}
