/*
 * Room database holding the city and version tables and handing out their DAOs. The create factory
 * picks an in-memory or file-backed builder and builds the database.
 */
package com.torravio.mcdonalds.core.hub.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DbCityItem::class, DbHubVersion::class], version = 1)
abstract class MacEntregaHubDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao
    abstract fun versionDao(): VersionDao

    companion object {
        private const val DEFAULT_DATABASE_NAME = "macentrega_hub.db"

        /**
         * Generates Java overloads, so Java callers may omit the trailing defaults.
         */
        @JvmOverloads
        fun create(
            context: Context,
            useInMemory: Boolean = false,
            dbName: String = DEFAULT_DATABASE_NAME
        ): MacEntregaHubDatabase {
            // An in-memory database ignores dbName and is lost when closed.
            val builder = if (useInMemory) {
                Room.inMemoryDatabaseBuilder(context, MacEntregaHubDatabase::class.java)
            } else {
                Room.databaseBuilder(context, MacEntregaHubDatabase::class.java, dbName)
            }
            // When the schema version changes with no migration, Room drops and recreates the
            // tables, so cached cities and version are lost.
            return builder.fallbackToDestructiveMigration()
                .build()
        }
    }
}
