/*
 * Moves the schema from 18 to 19 by adding the unique_device_id table. Its single TEXT column is
 * also its primary key, so each value can be stored only once.
 */
package com.norvevex.mcdonalds.core_ui.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_18_19_Impl extends Migration {
  public AppDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `unique_device_id` (`unique_device_id` TEXT NOT NULL, PRIMARY KEY(`unique_device_id`))");
  }
}
