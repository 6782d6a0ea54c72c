/*
 * Sealed database failures: two error classes take an optional message; the missing-item case is a
 * singleton.
 */
package com.torravio.mcdonalds.core.domain.error

sealed class DatabaseFailure(message: String? = null) : Failure.FeatureFailure(message) {
  class ErrorDatabase(message: String? = null) : DatabaseFailure(message)
  class ErrorMigrationDatabase(message: String? = null) : DatabaseFailure(message)
  object NoItemDatabase : DatabaseFailure()
}
