package com.torravio.domain.failure

/**
 * Failures of local database access, including failed schema migrations and a missing item.
 */
sealed class DatabaseFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class ErrorDatabase(message: String? = null) : DatabaseFailure(message)
    class ErrorMigrationDatabase(message: String? = null) : DatabaseFailure(message)
    object NoItemDatabase : DatabaseFailure()
}
