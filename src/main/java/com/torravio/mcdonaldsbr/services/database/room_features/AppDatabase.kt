/*
 * Declares the Room database holding token and delivery-state rows. Its converters turn the enum,
 * list and configuration fields into plain strings. Callers reach the data only through the two
 * DAOs it hands out. build opens the database file from a Context. On an older schema version, it
 * upgrades the file through the migrations from getMigrationTypedArray.
 */
package com.torravio.mcdonaldsbr.services.database.room_features

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torravio.mcdonaldsbr.model.db.room_model.DeliveryStateRoom
import com.torravio.mcdonaldsbr.model.db.room_model.TokensRoom
import com.torravio.mcdonaldsbr.services.database.room_features.converters.DeliveryTypeConverter
import com.torravio.mcdonaldsbr.services.database.room_features.converters.EcommerceHoursConfigurationConverter
import com.torravio.mcdonaldsbr.services.database.room_features.converters.RestaurantServiceConverter
import com.torravio.mcdonaldsbr.services.database.room_features.dao.DeliveryStateDao
import com.torravio.mcdonaldsbr.services.database.room_features.dao.TokenDao
import com.torravio.mcdonaldsbr.services.database.room_features.migrations.getMigrationTypedArray

/**
 * Raising the version needs a migration path from each older version in getMigrationTypedArray; no
 * destructive fallback is set, so otherwise opening an existing file fails.
 */
@Database(
    version = 5,
    entities = [TokensRoom::class, DeliveryStateRoom::class]
)
@TypeConverters(
    EcommerceHoursConfigurationConverter::class,
    RestaurantServiceConverter::class,
    DeliveryTypeConverter::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun tokenDao(): TokenDao
    abstract fun deliveryStateDao(): DeliveryStateDao

    companion object {
        fun build(context: Context): AppDatabase {
            // Each call returns a new instance over the same named file, and Room opens that file
            // lazily on first access rather than here.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, "app-room-database"
            )
                .addMigrations(*getMigrationTypedArray())
                .build()
        }
    }
}
