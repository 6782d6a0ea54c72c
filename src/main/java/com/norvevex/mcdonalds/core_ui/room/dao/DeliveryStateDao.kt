/*
 * Room DAO that saves and observes a single delivery state row kept under a fixed id.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.DeliveryStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.UNIQUE_STATE_ROOM_ID
import kotlinx.coroutines.flow.Flow

@Dao
interface DeliveryStateDao {

    /**
     * REPLACE overwrites any row with the same id, so repeated saves still leave one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setDeliveryState(state: DeliveryStateRoom)

    /**
     * Room re-emits on this Flow whenever the table changes; the default id reads the shared row.
     */
    @Query("SELECT * FROM delivery_state_table where id = :userId")
    fun getDeliveryState(userId: String = UNIQUE_STATE_ROOM_ID): Flow<DeliveryStateRoom>

}
