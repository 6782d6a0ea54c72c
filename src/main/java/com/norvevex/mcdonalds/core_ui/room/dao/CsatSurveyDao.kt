/*
 * Room access to the csat_survey table, whose rows map to RatingOrdersRoom and are looked up by
 * their id column.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom

@Dao
interface CsatSurveyDao {

    /**
     * Saving a row whose key already exists replaces that row, so a repeat result overwrites the
     * earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setCsatSurveyResult(ratingOrder: RatingOrdersRoom)

    @Delete
    fun deleteSurvey(ratingOrder: RatingOrdersRoom)

    @Query("SELECT * FROM csat_survey WHERE id = :orderId")
    fun getCsatSurveyResult(orderId: String): RatingOrdersRoom?

    @Query("SELECT * FROM csat_survey")
    fun getAllSurveys(): List<RatingOrdersRoom>
}
