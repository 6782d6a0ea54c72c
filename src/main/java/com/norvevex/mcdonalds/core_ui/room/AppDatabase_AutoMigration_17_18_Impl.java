/*
 * Declares the 17-to-18 schema step with no SQL, so the upgrade only advances the version and
 * leaves every table unchanged.
 */
package com.norvevex.mcdonalds.core_ui.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_17_18_Impl extends Migration {
  public AppDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}
