/*
 * Declares the Room database that holds DbAddress rows at schema version 1, and registers
 * Converters for column types Room cannot store directly. The companion's create builds either an
 * in-memory instance or a file-backed one, and callers reach the address queries through
 * addressDao.
 */
package com.torravio.mcdonalds.core.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torravio.mcdonalds.core.database.converters.Converters
import com.torravio.mcdonalds.core.database.dao.AddressDao
import com.torravio.mcdonalds.core.database.model.DbAddress

@Database(
    entities = [
        DbAddress::class
    ], version = 1, exportSchema = false
)

@TypeConverters(Converters::class)
abstract class McDeliveryDatabase : RoomDatabase() {

  companion object {
    private const val DEFAULT_DATABASE_NAME = "mcdelivery.db"

    @JvmOverloads
    fun create(context: Context, useInMemory: Boolean = false,
      dbName: String = DEFAULT_DATABASE_NAME): McDeliveryDatabase {

      val databaseBuilder = if (useInMemory) {
        Room.inMemoryDatabaseBuilder(context, McDeliveryDatabase::class.java)
      } else {
        Room.databaseBuilder(context, McDeliveryDatabase::class.java, dbName)
      }
      // With no migrations supplied, a schema version mismatch drops and recreates the tables, so
      // stored addresses are lost.
      return databaseBuilder
          .fallbackToDestructiveMigration()
          .build()
    }
  }

  abstract fun addressDao(): AddressDao

  //add here all dao interfaces
}
