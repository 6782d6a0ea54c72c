/*
 * Reads latest_restaurants_order rows as LatestRestaurantOrderRoom; a row must match both mcId and
 * country.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom

@Dao
interface LatestRestaurantsOrderDao {

    /**
     * An empty list means nothing matched.
     */
    @Query("SELECT * FROM latest_restaurants_order WHERE mcId = :mcId AND country = :country")
    fun getLatestRestaurantOrderRoom(mcId: String, country: String): List<LatestRestaurantOrderRoom>
}
