/*
 * Stores and loads the tokens_room row. Saving replaces any row with a conflicting key, and
 * loading returns one row or null when the table is empty.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torravio.mcdonaldsbr.model.db.room_model.TokensRoom

@Dao
interface TokenDao {

    @Query("SELECT * FROM tokens_room LIMIT 1")
    suspend fun retrieveTokens(): TokensRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTokens(tokens: TokensRoom)
}
