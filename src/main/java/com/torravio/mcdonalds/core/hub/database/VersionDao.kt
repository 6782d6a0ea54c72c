/*
 * Reads and writes the stored hub version, kept in the single version row with _id 1.
 */
package com.torravio.mcdonalds.core.hub.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface VersionDao {

  @Query("SELECT * FROM version WHERE _id = 1 ")
  fun getVersion(): DbHubVersion?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertVersion(version: DbHubVersion): Long

  @Update(onConflict = OnConflictStrategy.REPLACE)
  fun updateVersion(version: DbHubVersion)

  /**
   * Reads first, then inserts a new row whose default _id is 1 so later reads find it, or else
   * changes the loaded row's version and updates it.
   */
  fun upsert(version: String) {
    val dbversion = getVersion()
    if (dbversion == null){
      val dbVersion = DbHubVersion(version = version)
      insertVersion(dbVersion)
    }else{
      dbversion.version = version
      updateVersion(dbversion)
    }

  }
}
