/*
 * Forwards the data layer's request to wipe the database straight to the shared Realm wrapper,
 * with no dispatcher switch or checks of its own.
 */
package com.torravio.mcdonaldsbr.services.database.database

import com.torravio.data.database.datasource.RealmMcDonaldsDatabaseDataSource
import com.torravio.mcdonaldsbr.services.database.RealmMcDonaldsInstance

class RealmMcDonaldsDatabaseDataSourceImpl(
    private val realmMcDonaldsInstance: RealmMcDonaldsInstance
) : RealmMcDonaldsDatabaseDataSource {

    override suspend fun clearDatabase() {
        realmMcDonaldsInstance.clearRealmDatabase()
    }
}
