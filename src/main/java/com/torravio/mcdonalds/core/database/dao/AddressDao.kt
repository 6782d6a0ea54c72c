/*
 * Room generates the query implementations on the address table behind these methods.
 */
package com.torravio.mcdonalds.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.torravio.mcdonalds.core.database.model.DbAddress

@Dao
interface AddressDao {

    @Query("SELECT * FROM address")
    fun getAllAddresses(): List<DbAddress>

    @Query("DELETE FROM address")
    fun removeAll()

    /**
     * Returns the number of rows deleted, which is 0 when no row matches.
     */
    @Query("DELETE FROM address WHERE id_address=:id_address")
    fun removeById(id_address: Long): Int

    /**
     * Returns the row count, not a boolean; zero means no stored addresses.
     */
    @Query("SELECT COUNT(*) FROM address")
    fun hasDirections(): Int

    /**
     * A row with an existing primary key is replaced; the method returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(address: DbAddress): Long

    @Delete
    fun remove(address: DbAddress): Int
}
