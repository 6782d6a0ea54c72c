/*
 * Declares the app's Room database over six entity tables, with one DAO accessor per data area
 * that Room implements in generated code. The class-level type converters let entity fields
 * holding enums, lists or nested objects be saved as text columns. Callers get an instance through
 * build, which opens the file app-room-database, applies the migrations from migrationTypedArray,
 * and wipes and recreates the tables when no migration path fits.
 */
package com.norvevex.mcdonalds.core_ui.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norvevex.mcdonalds.core_ui.room.converters.DeliveryTypeConverter
import com.norvevex.mcdonalds.core_ui.room.converters.DetailOrderResultConverter
import com.norvevex.mcdonalds.core_ui.room.converters.EcommerceHoursConfigurationConverter
import com.norvevex.mcdonalds.core_ui.room.converters.LoyaltySignUpFormConverter
import com.norvevex.mcdonalds.core_ui.room.converters.SpecialEventConverter
import com.norvevex.mcdonalds.core_ui.room.dao.CsatSurveyDao
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao
import com.norvevex.mcdonalds.core_ui.room.dao.LatestRestaurantsOrderDao
import com.norvevex.mcdonalds.core_ui.room.dao.LoyaltySignUpFormDao
import com.norvevex.mcdonalds.core_ui.room.dao.TokenDao
import com.norvevex.mcdonalds.core_ui.room.dao.UniqueDeviceIdDao
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.UniqueDeviceIdRoom
import com.torravio.mcdonaldsbr.services.database.room_features.migrations.migrationTypedArray

/**
 * Raising version needs a matching migration in migrationTypedArray; otherwise the destructive
 * fallback below deletes every stored row on upgrade.
 */
@Database(
    entities = [TokensRoom::class, UniqueDeviceIdRoom::class, EcommerceStateRoom::class, RatingOrdersRoom::class, LoyaltySignUpFormRoom::class, LatestRestaurantOrderRoom::class],
    version = 3,
)
/**
 * These converters apply to every entity and DAO in this database; each class pairs a read
 * function and a write function for one field type.
 */
@TypeConverters(
    LoyaltySignUpFormConverter::class,
    DetailOrderResultConverter::class,
    EcommerceHoursConfigurationConverter::class,
    DeliveryTypeConverter::class,
    SpecialEventConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun uniqueDeviceIdDao(): UniqueDeviceIdDao
    abstract fun deliveryStateDao(): EcommerceStateDao
    abstract fun csatSurveyDao(): CsatSurveyDao
    abstract fun loyaltySignUpFormDao(): LoyaltySignUpFormDao
    abstract fun latestRestaurantsOrderDao(): LatestRestaurantsOrderDao

    companion object {
        /**
         * Each call builds a separate database object over the same file, and Room instances are
         * costly to create.
         */
        fun build(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app-room-database",
            )
                .addMigrations(*migrationTypedArray)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
