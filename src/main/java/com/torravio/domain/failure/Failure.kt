package com.torravio.domain.failure

/**
 * Business failures of the domain; feature hierarchies (network, IM, AOP, middleware...) extend
 * [FeatureFailure].
 */
sealed class Failure(override val message: String? = null) : Exception() {

    object NotAuthorized : Failure()

    object EmptyResponse : Failure()

    object Timeout : Failure()

    object Untrusted : Failure()

    object NoInternetConnection : Failure()

    class TooManyRequests(val code: Int) : Failure()

    /** Code defaults to 0 when none is given. */
    data class GenericFailure(val code: Int = 0, override val message: String? = null) :
        Failure(message)

    abstract class FeatureFailure(message: String? = null) : Failure(message)
}
