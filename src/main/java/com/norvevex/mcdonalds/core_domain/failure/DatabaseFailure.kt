/*
 * Closed set of two database failures, each passing an optional message up to Failure.
 */
package com.norvevex.mcdonalds.core_domain.failure

sealed class DatabaseFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class ErrorDatabase(message: String? = null) : DatabaseFailure(message)
    class ErrorMigrationDatabase(message: String? = null) : DatabaseFailure(message)
}
