/*
 * Writes and reads the unique_device_id table as UniqueDeviceIdRoom.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.UniqueDeviceIdRoom

@Dao
interface UniqueDeviceIdDao {

    /**
     * The default ABORT strategy applies, so inserting an existing key throws.
     */
    @Insert
    fun saveUniqueDeviceId(uniqueDeviceIdRoom: UniqueDeviceIdRoom)

    @Query("SELECT unique_device_id FROM unique_device_id")
    fun getUniqueDeviceId(): UniqueDeviceIdRoom?
}
