/*
 * Upgrades the schema from version 11 to 12. It drops the DatabaseActiveParticipant view, removes
 * the two client-menu tables with their data, adds a nullable optionValue column, and creates the
 * participant-menu and carousel tables. It then recreates the first view and adds
 * DatabaseChoicesResponse. Once all SQL has run, migrate hands the database to the Migration11to12
 * spec held in callback.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.migration.Migration11to12;

class CoreDatabase_AutoMigration_11_12_Impl extends Migration {
  /**
   * Spec instance created once in the constructor and invoked only at the end of migrate.
   */
  private final AutoMigrationSpec callback;

  public CoreDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
    this.callback = new Migration11to12();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW DatabaseActiveParticipant");
    // Dropping these tables discards every stored client menu; nothing copies their rows
    // elsewhere.
    db.execSQL("DROP TABLE `DatabaseClientMenu`");
    db.execSQL("DROP TABLE `DatabaseClientMenuOptionItemCrossRef`");
    db.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // This foreign key names DatabaseCarousel, which is created only by the next statement; SQLite
    // accepts the forward reference because targets are checked when rows are written.
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
      "       \n" +
      "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
      "            ON unitId = parentUnitId\n" +
      "            \n" +
      "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
      "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
      "\n" +
      "        GROUP BY conversationId, subject\n" +
      "        HAVING operation = \"Add\"\n" +
      "        ORDER BY transcriptedTimestamp ASC");
    // Joins each option cross-reference to its message, then matches that message's
    // inReplyToMessageId against the identifier of another conversation entry, exposing that entry
    // as originalEntryId. Choices in messages that reply to nothing drop out of the inner joins.
    db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n" +
      "        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n" +
      "            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n" +
      "            \n" +
      "                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
    // Runs after both views exist, so the spec's post-migration work sees the complete version 12
    // schema.
    callback.onPostMigrate(db);
  }
}
