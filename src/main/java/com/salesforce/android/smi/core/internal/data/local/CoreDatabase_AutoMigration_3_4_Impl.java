/*
 * Upgrades the schema from version 3 to 4 by adding an isHidden flag to pre-chat fields.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CoreDatabase_AutoMigration_3_4_Impl extends Migration {
  public CoreDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Existing rows take false, stored as 0.
    db.execSQL("ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
  }
}
