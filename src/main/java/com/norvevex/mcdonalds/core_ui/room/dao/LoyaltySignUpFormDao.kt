/*
 * Room access to the loyalty_signup_form table. Rows are read as LoyaltySignUpFormRoom and looked
 * up by mcid together with country.
 */
package com.norvevex.mcdonalds.core_ui.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom

@Dao
interface LoyaltySignUpFormDao {

    /**
     * A row whose primary key already exists is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setLoyaltySignUpForm(loyaltySignUpForm: LoyaltySignUpFormRoom)

    @Delete
    fun deleteForm(loyaltySignUpForm: LoyaltySignUpFormRoom)

    /**
     * Null when no row matches both values.
     */
    @Query("SELECT * FROM loyalty_signup_form WHERE mcid = :mcId AND country = :country")
    fun getLoyaltySignUpForm(mcId: String, country: String): LoyaltySignUpFormRoom?

    @Query("SELECT * FROM loyalty_signup_form")
    fun getAllForms(): List<LoyaltySignUpFormRoom>
}
