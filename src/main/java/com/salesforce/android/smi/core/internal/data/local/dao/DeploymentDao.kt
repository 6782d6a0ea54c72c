/*
 * A Room DAO for deployments. Writes come from the upsert base, and read finds one by developer
 * name, returning null when none exists.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment

@Dao
internal abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {

    @Query("""SELECT * FROM DatabaseDeployment WHERE developerName = :developerName""")
    abstract suspend fun read(developerName: String): DatabaseDeployment?
}
