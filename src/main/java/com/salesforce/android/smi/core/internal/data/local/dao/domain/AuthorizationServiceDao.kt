/*
 * Adapts the Room database to the network layer's authorization DAO interface. It converts Auth
 * objects to and from database rows with mapper functions and passes each call to the database's
 * auth DAO. The constructor is private, so instances come only from the companion create.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao

internal class AuthorizationServiceDao private constructor(private val dbInstance: CoreDatabase) : AuthorizationDomainDao {

    override suspend fun save(auth: Auth): Boolean {
        dbInstance.authDao().save(auth.mapToDatabaseAuth())
        // The result is the saved object's authentication flag, not a report on whether the write
        // succeeded.
        return auth.isAuthenticated
    }

    override suspend fun read(id: Boolean): Auth? {
        // Rows are keyed by a Boolean id. Returns null when no row matches.
        return dbInstance.authDao().read(id)?.mapToAuth()
    }

    override suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int {
        // Wraps the arguments in a partial-update object so only the last event id changes.
        // Returns the number of rows updated.
        return dbInstance.authDao().updateLastEventId(AuthorizationLastEventIdUpdate(id, lastEventId))
    }

    override suspend fun deleteUserVerificationToken() {
        dbInstance.authDao().deleteUserVerificationToken()
    }

    internal companion object {
        fun create(dbInstance: CoreDatabase) = AuthorizationServiceDao(dbInstance)
    }
}
