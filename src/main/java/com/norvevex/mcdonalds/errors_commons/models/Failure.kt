package com.norvevex.mcdonalds.errors_commons.models

/**
 * Failures of the business logic shared by every module; a module adds its own through
 * FeatureFailure.
 */
sealed class Failure(override val message: String? = null) : Exception() {

    /** The request lacks valid authorization; message may carry the server text. */
    data class NotAuthorized(override val message: String? = null) : Failure(message)

    /** No location, coordinates or address could be obtained. */
    object GeoCodingError : Failure()

    /** The response came with no body. */
    object EmptyResponse : Failure()

    /** A stored key could not be read back. */
    object MalformedKeyFailure : Failure()

    /** A required parameter is missing or empty. */
    data class ErrorMissingParameters(override val message: String? = null) : Failure(message)

    /** Base of each module's own failures. */
    abstract class FeatureFailure(message: String? = null) : Failure(message)

    /** Generic failure, with the server code when there is one. */
    data class GenericFailure(val code: Int = 0, override val message: String? = null) :
        Failure(message)
}
