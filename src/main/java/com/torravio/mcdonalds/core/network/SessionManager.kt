/*
 * Supplies the authorization token from the stored config tokens, querying the config data source
 * again on every read of authorizationToken.
 */
package com.torravio.mcdonalds.core.network

import arrow.core.Either

import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource

import timber.log.Timber

class SessionManager(private val configDatabaseDataSource: ConfigDatabaseDataSource) {

    val authorizationToken: String get() = retrieveAuthToken()

    private fun retrieveAuthToken(): String {
        // Both a missing delivery token and a failed read yield an empty string, and only the
        // failed read is logged.
        return when (val tokens = configDatabaseDataSource.retrieveTokens()) {
            is Either.Right -> tokens.value.customerAccessTokenMcDelivery ?: ""
            is Either.Left -> {
                Timber.w("Failure retrieving tokens from app ${tokens.value.message}")
                ""
            }
        }
    }

}
