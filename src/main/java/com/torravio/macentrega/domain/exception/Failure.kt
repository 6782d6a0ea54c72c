package com.torravio.macentrega.domain.exception

/**
 * Sealed so a `when` over failures can be exhaustive; feature-specific cases go through
 * FeatureFailure instead.
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    object NotModified : Failure()
    object ErrorMissingParameters: Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()
}
