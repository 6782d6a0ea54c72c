package com.norvevex.mcdonalds.errors_system.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Failures from local database access, including failed schema migrations, in the shared
 * errors_commons Failure family.
 */
sealed class DatabaseFailure(message: String? = null) : Failure.FeatureFailure(message) {
    class ErrorDatabase(message: String? = null) : DatabaseFailure(message)
    class ErrorMigrationDatabase(message: String? = null) : DatabaseFailure(message)
}
