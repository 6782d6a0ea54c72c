/*
 * Upgrades the schema from version 16 to 17 in one pass over the given database. It adds a
 * nullable restaurant_special_event column to delivery_state and creates the
 * latest_restaurants_order and loyalty_signup_form tables. It then rebuilds delivery_state by
 * copying its rows into a fresh table that takes its place. The attached AutoMigrationSpec is
 * invoked last, after every statement has run, so its hook sees the final schema.
 */
package com.norvevex.mcdonalds.core_ui.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norvevex.mcdonalds.core_ui.room.migrations.AutoMigration_16_17;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  // Kept for the whole migration so onPostMigrate can be called on this same object once the SQL
  // steps finish.
  private final AutoMigrationSpec callback = new AutoMigration_16_17();

  public AppDatabase_AutoMigration_16_17_Impl() {
    // Registers this step for upgrades that start at version 16 and end at version 17; Room chains
    // it with the other steps to cover longer upgrades.
    super(16, 17);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // A nullable TEXT column with default NULL, so rows already in delivery_state get NULL here
    // without being copied.
    db.execSQL("ALTER TABLE `delivery_state` ADD COLUMN `restaurant_special_event` TEXT DEFAULT NULL");
    // The primary key spans six columns, including latitude and longitude, so one restaurant,
    // country, mcId and type can appear in several rows when the coordinates differ. IF NOT EXISTS
    // keeps this from failing when the table is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `latest_restaurants_order` (`restaurantId` TEXT NOT NULL, `country` TEXT NOT NULL, `mcId` TEXT NOT NULL, `type` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address_city` TEXT, `address_street` TEXT, `address_number` TEXT, `address_comp` TEXT, `address_state` TEXT, `address_pc` TEXT, `address_lat` REAL, `address_lng` REAL, `address_favorite_id` TEXT, `address_alias` TEXT, `address_neighborhood` TEXT, `address_short_city` TEXT, `address_poi_name` TEXT, `address_special_instructions` TEXT, `address_country` TEXT, `restaurant_id` TEXT, `restaurant_name` TEXT, `restaurant_city` TEXT, `restaurant_neighborhood` TEXT, `restaurant_address` TEXT, `restaurant_cep` TEXT, `restaurant_phone` TEXT, `restaurant_phoneMc` TEXT, `restaurant_services` TEXT, `restaurant_lat` REAL, `restaurant_lng` REAL, `restaurant_active` INTEGER, `restaurant_timezone` TEXT, `restaurant_ecommerceHoursConfiguration` TEXT, `restaurant_loyalty` INTEGER, `restaurant_enabledYuno` INTEGER, `restaurant_distance` REAL, `restaurant_code` TEXT, `restaurant_special_event` TEXT, PRIMARY KEY(`restaurantId`, `country`, `mcId`, `type`, `latitude`, `longitude`))");
    // The three phone columns and country default to an empty string, so inserts that omit them
    // still satisfy NOT NULL; rows are keyed by mcid and country together.
    db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_signup_form` (`mcid` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `cpf` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `phone_number_prefix` TEXT NOT NULL DEFAULT '', `phone_number_suffix` TEXT NOT NULL DEFAULT '', `phone_number_mask` TEXT NOT NULL DEFAULT '', `country` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mcid`, `country`))");
    // Rebuild starts here. The replacement table has the final column set with id as its only
    // primary key, and the old table must still exist for the copy that follows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_delivery_state` (`id` TEXT NOT NULL, `type` TEXT, `address_city` TEXT, `address_street` TEXT, `address_number` TEXT, `address_comp` TEXT, `address_state` TEXT, `address_pc` TEXT, `address_lat` REAL, `address_lng` REAL, `address_favorite_id` TEXT, `address_alias` TEXT, `address_neighborhood` TEXT, `address_short_city` TEXT, `address_poi_name` TEXT, `address_special_instructions` TEXT, `address_country` TEXT, `restaurant_id` TEXT, `restaurant_name` TEXT, `restaurant_city` TEXT, `restaurant_neighborhood` TEXT, `restaurant_address` TEXT, `restaurant_cep` TEXT, `restaurant_phone` TEXT, `restaurant_phoneMc` TEXT, `restaurant_services` TEXT, `restaurant_lat` REAL, `restaurant_lng` REAL, `restaurant_active` INTEGER, `restaurant_timezone` TEXT, `restaurant_ecommerceHoursConfiguration` TEXT, `restaurant_loyalty` INTEGER, `restaurant_enabledYuno` INTEGER, `restaurant_distance` REAL, `restaurant_code` TEXT, `restaurant_special_event` TEXT, PRIMARY KEY(`id`))");
    // The column list names every copied column except restaurant_special_event, so that column is
    // NULL in each copied row.
    db.execSQL("INSERT INTO `_new_delivery_state` (`id`,`type`,`address_city`,`address_street`,`address_number`,`address_comp`,`address_state`,`address_pc`,`address_lat`,`address_lng`,`address_favorite_id`,`address_alias`,`address_neighborhood`,`address_short_city`,`address_poi_name`,`address_special_instructions`,`address_country`,`restaurant_id`,`restaurant_name`,`restaurant_city`,`restaurant_neighborhood`,`restaurant_address`,`restaurant_cep`,`restaurant_phone`,`restaurant_phoneMc`,`restaurant_services`,`restaurant_lat`,`restaurant_lng`,`restaurant_active`,`restaurant_timezone`,`restaurant_ecommerceHoursConfiguration`,`restaurant_loyalty`,`restaurant_enabledYuno`,`restaurant_distance`,`restaurant_code`) SELECT `id`,`type`,`address_city`,`address_street`,`address_number`,`address_comp`,`address_state`,`address_pc`,`address_lat`,`address_lng`,`address_favorite_id`,`address_alias`,`address_neighborhood`,`address_short_city`,`address_poi_name`,`address_special_instructions`,`address_country`,`restaurant_id`,`restaurant_name`,`restaurant_city`,`restaurant_neighborhood`,`restaurant_address`,`restaurant_cep`,`restaurant_phone`,`restaurant_phoneMc`,`restaurant_services`,`restaurant_lat`,`restaurant_lng`,`restaurant_active`,`restaurant_timezone`,`restaurant_ecommerceHoursConfiguration`,`restaurant_loyalty`,`restaurant_enabledYuno`,`restaurant_distance`,`restaurant_code` FROM `delivery_state`");
    // Dropping only after the copy keeps the rows. The rename then needs the name delivery_state
    // to be free, so these two steps must stay in this order.
    db.execSQL("DROP TABLE `delivery_state`");
    db.execSQL("ALTER TABLE `_new_delivery_state` RENAME TO `delivery_state`");
    // Runs after all schema changes; if any statement above throws, this call is not reached.
    callback.onPostMigrate(db);
  }
}
