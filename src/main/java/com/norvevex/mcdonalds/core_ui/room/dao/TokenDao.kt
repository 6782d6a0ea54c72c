/*
 * Saves TokensRoom rows into the tokens table; readers take the row with the highest id.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom

@Dao
interface TokenDao {

    /**
     * A row with an existing key replaces the old one instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateTokens(tokens: TokensRoom)

    /** The last tokens saved, or null when none was. */
    @Query("SELECT * FROM tokens ORDER BY id DESC LIMIT 1")
    fun retrieveTokens(): TokensRoom?
}
