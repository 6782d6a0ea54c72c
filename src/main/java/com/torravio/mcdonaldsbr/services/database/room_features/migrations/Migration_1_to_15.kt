/*
 * Defines Room schema migrations that bring the delivery_state table from version 1 up to version
 * 7, and exposes them as one array for the database builder. Versions 1 to 6 each add nullable
 * columns with ALTER TABLE ADD COLUMN. The last step removes a column by copying the table into a
 * new one and swapping the names. Room runs the steps one after another when an installed database
 * is older than the current schema.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * No default is given, so every existing row gets NULL in both new columns.
 */
private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN address_state TEXT"
        )
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN address_pc TEXT"
        )
    }
}

private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN restaurant_timezone TEXT"
        )
    }
}

/**
 * MIGRATION_6_7 removes this column again, so only databases at versions 4 to 6 have it.
 */
private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN restaurant_serviceHours TEXT"
        )
    }
}

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN address_favorite_id TEXT"
        )
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN address_alias TEXT"
        )
    }
}

/**
 * After this step the table has every column that the backup table in MIGRATION_6_7 lists, plus
 * restaurant_serviceHours.
 */
private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE delivery_state " + "ADD COLUMN restaurant_ecommerceHoursConfiguration TEXT"
        )
    }
}

// Rebuilds delivery_state without the restaurant_serviceHours column
private val MIGRATION_6_7 = object : Migration(6, 7) {
    // The four statements must run in this order: create the copy, fill it, drop the original,
    // rename the copy.
    override fun migrate(database: SupportSQLiteDatabase) {
        // After migrating, Room checks this table against the expected schema and fails if it
        // finds a mismatch. So the column names, types, NOT NULL primary key and absence of
        // restaurant_serviceHours must match the entity at version 7.
        database.execSQL("CREATE TABLE delivery_state_backup (" +
                           "id" + " TEXT PRIMARY KEY NOT NULL," +
                           "address_city" + " TEXT," +
                           "address_street" + " TEXT," +
                           "address_number" + " TEXT," +
                           "address_comp" + " TEXT," +
                           "address_state" + " TEXT," +
                           "address_pc" + " TEXT," +
                           "address_lat" + " REAL," +
                           "address_lng" + " REAL," +
                           "address_favorite_id" + " TEXT," +
                           "address_alias" + " TEXT," +
                           "type" + " TEXT," +
                           "restaurant_id" + " TEXT," +
                           "restaurant_name" + " TEXT," +
                           "restaurant_city" + " TEXT," +
                           "restaurant_neighborhood" + " TEXT," +
                           "restaurant_address" + " TEXT," +
                           "restaurant_cep" + " TEXT," +
                           "restaurant_phone" + " TEXT," +
                           "restaurant_phoneMc" + " TEXT," +
                           "restaurant_services" + " TEXT," +
                           "restaurant_lat" + " REAL," +
                           "restaurant_lng" + " REAL," +
                           "restaurant_active" + " INTEGER," +
                           "restaurant_timezone" + " TEXT," +
                           "restaurant_ecommerceHoursConfiguration" + " TEXT)")

        // INSERT ... SELECT fills columns by position, not by name. This list must stay in the
        // same order as the CREATE TABLE above, or values would land in the wrong columns without
        // any error.
        database.execSQL("INSERT INTO delivery_state_backup " +
                           "SELECT " + "id" + "," +
                           "address_city" + "," +
                           "address_street" + "," +
                           "address_number" + "," +
                           "address_comp" + "," +
                           "address_state" + "," +
                           "address_pc" + "," +
                           "address_lat" + "," +
                           "address_lng" + "," +
                           "address_favorite_id" + "," +
                           "address_alias" + "," +
                           "type" + "," +
                           "restaurant_id" + "," +
                           "restaurant_name" + "," +
                           "restaurant_city" + "," +
                           "restaurant_neighborhood" + "," +
                           "restaurant_address" + "," +
                           "restaurant_cep" + "," +
                           "restaurant_phone" + "," +
                           "restaurant_phoneMc" + "," +
                           "restaurant_services" + "," +
                           "restaurant_lat" + "," +
                           "restaurant_lng" + "," +
                           "restaurant_active" + "," +
                           "restaurant_timezone" + "," +
                           "restaurant_ecommerceHoursConfiguration" +
                           " FROM " + "delivery_state"
        )

        // The original must be dropped first, because the rename below fails while a table named
        // delivery_state still exists.
        database.execSQL("DROP TABLE " + "delivery_state")

        database.execSQL("ALTER TABLE delivery_state_backup RENAME to delivery_state")

    }
}

/**
 * Room chains these steps by their start and end versions. For example, a database at version 3
 * runs 3→4, 4→5, 5→6 and 6→7.
 */
val migrationTypedArray: Array<Migration> = arrayOf(
  MIGRATION_1_2,
  MIGRATION_2_3,
  MIGRATION_3_4,
  MIGRATION_4_5,
  MIGRATION_5_6,
  MIGRATION_6_7
)
