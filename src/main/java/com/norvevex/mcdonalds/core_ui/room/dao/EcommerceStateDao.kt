/*
 * Stores and observes the e-commerce state row of the delivery_state table as EcommerceStateRoom.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.UNIQUE_STATE_ROOM_ID
import kotlinx.coroutines.flow.Flow

@Dao
interface EcommerceStateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setEcommerceState(state: EcommerceStateRoom)

    /**
     * The Flow emits again whenever the table changes. It emits null while no row has the default
     * UNIQUE_STATE_ROOM_ID id.
     */
    @Query("SELECT * FROM delivery_state WHERE id = :userId")
    fun getEcommerceState(userId: String = UNIQUE_STATE_ROOM_ID): Flow<EcommerceStateRoom?>
}
