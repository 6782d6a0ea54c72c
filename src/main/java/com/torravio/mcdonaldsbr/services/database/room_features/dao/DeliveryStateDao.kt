/*
 * Reads and writes the delivery_state table. The read is an observable Flow of the row under a
 * given id, which defaults to one fixed key.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torravio.mcdonaldsbr.model.db.room_model.DeliveryStateRoom
import kotlinx.coroutines.flow.Flow

@Dao
interface DeliveryStateDao {
    @Transaction
    @Query("SELECT * FROM delivery_state WHERE id =:userId ")
    fun getDeliveryState(userId: String = "UNIQUE_STATE_ROOM_ID"): Flow<DeliveryStateRoom>

    /**
     * REPLACE overwrites a row with a conflicting key, so saving again updates the row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setDeliveryState(state: DeliveryStateRoom)
}
