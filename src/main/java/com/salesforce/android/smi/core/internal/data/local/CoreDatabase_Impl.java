/*
 * Defines, through Room, the SQLite schema behind CoreDatabase: 35 tables, two views and the
 * master row that records the schema hash. RoomOpenHelper drives the lifecycle. A new file gets
 * createAllTables and then onCreate; an older file gets the migration steps and then
 * onValidateSchema; every open ends in onOpen, which turns on the foreign-key enforcement that all
 * the CASCADE clauses depend on. The same 35 table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a schema change has to be
 * made in each of them. The 36 DAO objects are built lazily, one per type, and each receives this
 * database instance.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao;
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete CoreDatabase that Room instantiates. It supplies the open helper, the invalidation
 * tracker, table clearing, the converter and migration lists, and one lazily built DAO per
 * abstract accessor declared by CoreDatabase.
 */
@SuppressWarnings("unchecked")
public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter inside synchronized(this).
   * Being volatile lets the unlocked fast-path read in the getter see an instance that another
   * thread fully built and published.
   */
  private volatile DeploymentDao _deploymentDao;

  /**
   * Filled by authDao(); the field name follows the DAO type rather than the accessor name.
   */
  private volatile AuthorizationTokenDao _authorizationTokenDao;

  private volatile NotificationTokenDao _notificationTokenDao;

  private volatile ParticipantDao _participantDao;

  private volatile ClientMenuDao _clientMenuDao;

  private volatile PreChatFieldDao _preChatFieldDao;

  private volatile ConversationDao _conversationDao;

  private volatile ActiveParticipantDao _activeParticipantDao;

  private volatile ConversationEntryDao _conversationEntryDao;

  private volatile MessageDao _messageDao;

  private volatile EntriesDao _entriesDao;

  /**
   * Filled by routingDao(), which returns this RoutingResultDao.
   */
  private volatile RoutingResultDao _routingResultDao;

  /**
   * Filled by routingWorkDao(), which returns this RoutingWorkResultDao.
   */
  private volatile RoutingWorkResultDao _routingWorkResultDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile RichLinkDao _richLinkDao;

  private volatile OptionItemDao _optionItemDao;

  private volatile CarouselDao _carouselDao;

  /**
   * Filled by itemWithInteractionsDao().
   */
  private volatile DatabaseItemWithInteractionsDao _databaseItemWithInteractionsDao;

  private volatile WebViewDao _webViewDao;

  private volatile UnknownEntryDao _unknownEntryDao;

  private volatile FormInputsDao _formInputsDao;

  private volatile SingleInputSectionDao _singleInputSectionDao;

  private volatile SelectInputDao _selectInputDao;

  private volatile DatePickerInputDao _datePickerInputDao;

  private volatile TextInputDao _textInputDao;

  private volatile FormResponseDao _formResponseDao;

  private volatile FormErrorDao _formErrorDao;

  private volatile FormRecordResultDao _formRecordResultDao;

  private volatile FormInputValueDao _formInputValueDao;

  private volatile ConversationParticipantCrossRefDao _conversationParticipantCrossRefDao;

  private volatile ConversationEntryParticipantCrossRefDao _conversationEntryParticipantCrossRefDao;

  private volatile EntriesCrossRefDao _entriesCrossRefDao;

  private volatile OptionItemCrossRefDao _optionItemCrossRefDao;

  private volatile FormOptionItemCrossRefDao _formOptionItemCrossRefDao;

  /**
   * Filled by formOptionItemCrossSelectionRefDao(); the accessor name orders its words differently
   * from the type.
   */
  private volatile FormOptionItemSelectionCrossRefDao _formOptionItemSelectionCrossRefDao;

  /**
   * Filled by itemWithInteractionsCrossRefDao(), which returns an InteractionOptionItemCrossRefDao
   * despite the accessor's name.
   */
  private volatile InteractionOptionItemCrossRefDao _interactionOptionItemCrossRefDao;

  /**
   * Builds the SupportSQLiteOpenHelper for the database file. Wrapping the RoomOpenHelper callback
   * built here means every create, upgrade and open of the file passes through the delegate
   * methods below before any DAO runs a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to choose between create, migrate and plain open. The two hash strings
    // passed after the delegate are the identity hash, which must equal the one written into
    // room_master_table below, and a legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs only for a brand-new file or after a destructive drop. Every statement uses IF NOT
      // EXISTS, except the two CREATE VIEW statements and the master-table insert, so repeating
      // the table statements on an existing file adds nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root of the cascade tree. Its developerName key is the parent for
        // DatabaseConversation.developerName. With foreign keys on, deleting a deployment removes
        // its conversations, their entries, and everything hanging off those entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
        // Participants are keyed by subject alone and have no foreign keys, so a participant row
        // survives deletion of every conversation that mentioned it. An insert that omits
        // displayName gets the stored default 'User'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))");
        // One menu row per conversation entry, because entryId is both the primary key and the
        // foreign key. The table is declared before DatabaseConversationEntry; SQLite allows this
        // because it resolves a foreign-key parent only when rows are written, not at CREATE time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The identifier key is a BLOB, so a conversation id is stored as raw bytes, and
        // DatabaseConversationEntry.conversationId must hold the same bytes to match it.
        // lastActivityTimestamp falls back to 0 when an insert leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on the child column of the deployment foreign key. Without it, deleting
        // or renaming a deployment would make SQLite scan the whole conversation table to find the
        // rows to cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
        // Many-to-many link between a conversation and a participant subject. The composite key
        // stops the same pair from being stored twice. It has no foreign keys, so deleting a
        // conversation leaves its link rows behind; clearAllTables removes them explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
        // Index on subject, the second key column, so lookups that start from a participant avoid
        // a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
        // Links an entry to a participant subject, with the same composite-key and no-cascade
        // rules as the conversation link table above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
        // Links a row of DatabaseEntries (by its unitId) to a subject. The
        // DatabaseActiveParticipant view joins this table to DatabaseEntries on unitId, but no
        // foreign key enforces that link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
        // The primary key is the isAuthenticated flag. If it holds only 0 or 1, the table can keep
        // at most two tokens, one per authentication state, and inserting a second row with the
        // same flag conflicts on the key. lastEventId defaults to the text '0'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
        // Keyed by the caller-supplied integer id; it is not AUTOINCREMENT, so the caller chooses
        // the id and reusing it conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Central entry table. entryId is the global key that most child tables reference.
        // conversationId ties each entry to DatabaseConversation and cascades deletes and key
        // updates. isDirty defaults to true for an insert that omits it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique per conversation and transcripted time. For example, two entries in one
        // conversation both stamped 1000 fail on the second insert. SQLite treats NULLs as
        // distinct in a unique index, so any number of entries with a null transcriptedTimestamp
        // can share a conversation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
        // Makes the identifier unique within a conversation. The same identifier may still appear
        // in two different conversations.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
        // At most one message row per entry, since entryId is the primary key. inReplyToMessageId
        // holds an entry identifier, and the DatabaseChoicesResponse view resolves it back to the
        // replied-to entry's entryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique index over entryId plus inReplyToMessageId; onValidateSchema expects it to be
        // present and marked unique.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
        // unitId is an AUTOINCREMENT rowid, so SQLite assigns ever-increasing ids and never reuses
        // one even after deletes. Several rows may share one entryId, each carrying an operation
        // that the active-participant view tests.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on entryId; it supports both the cascade from DatabaseConversationEntry
        // and the join inside DatabaseActiveParticipant.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
        // Routing results hang directly off a conversation entry through parentEntryId.
        // failureReason defaults to an empty text, and the estimated-wait columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the cascade column, so deleting an entry finds its routing results without a
        // scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
        // Same parent rule as the routing result table: rows go when their parent entry goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on parentEntryId for cascades and parent lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
        // Options are keyed by optionId together with parentId, so one optionId can recur under
        // different parents. There is no foreign key, so options are not removed by any cascade.
        // sortId is a required integer, and optionValue has an explicit NULL default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))");
        // Links an entry to an option id, with no foreign keys. DatabaseChoicesResponse starts
        // from this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))");
        // Index on optionId, the second key column, for lookups from an option back to its
        // entries.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)");
        // Attachments reference DatabaseMessage, not the entry table. Deleting an entry therefore
        // cascades in two steps, entry to message to attachment. The key (id, parentEntryId) lets
        // one attachment id appear under several messages.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
        // Rich links are keyed by imageId alone and reference DatabaseMessage. The extra unique
        // index on (parentEntryId, imageId) is what onValidateSchema expects to find.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
        // Unique composite index; with imageId already the primary key, any two rows that differ
        // in imageId satisfy it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
        // Web views hang off a message. queryParams and pathParams are required text, while url
        // and formattedUrl may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        // Unique on (parentEntryId, id); validation expects this index and the plain parentEntryId
        // index together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        // Pre-chat fields are keyed by field name within a conversation id, so the same name can
        // occur once per conversation. The column named order is backtick-quoted because ORDER is
        // an SQL keyword. There is no foreign key, so these rows survive conversation deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        // Index on conversationId, the second key column, so loading one conversation's fields
        // avoids a scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
        // One row per id, removed with its parent entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)");
        // At most one form-input header per message, since parentEntryId is both primary key and
        // foreign key to DatabaseMessage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Sections get AUTOINCREMENT ids, and several sections may belong to one message. The
        // three input tables below reference this id as parentSectionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)");
        // The key (id, parentSectionId) allows the same input id in different sections, and
        // deleting a section cascades here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique on parentSectionId alone, so a section holds at most one select input. SQLite
        // requires a foreign-key parent column to be a key or carry a unique index, so this index
        // is what lets DatabaseFormOptionItemCrossRef reference parentSectionId here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)");
        // Date-picker inputs, keyed and cascaded like the select input table, but the
        // parentSectionId index is not unique, so a section may hold several.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)");
        // Text inputs follow the same key and cascade rule as the date-picker table; apart from
        // inputType and the key columns, every column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)");
        // Links a select input (through its section id) to an option parentId. The reference goes
        // to DatabaseSelectInput.parentSectionId, which works only because of that table's unique
        // index on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on parentId for lookups from an option group back to its select inputs.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)");
        // Records which option ids were chosen for one input value. The table is created before
        // DatabaseInputValue, which SQLite allows; deleting the input value cascades these rows
        // away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)");
        // One form response per message, keyed by parentEntryId. The error, record-result and
        // input-value tables hang off this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one error per form response, because its key is also the foreign key to
        // DatabaseFormResponse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one record result per form response, with the same shared-key rule as the error
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Input values get AUTOINCREMENT ids so that DatabaseFormOptionItemSelectionCrossRef can
        // reference each one. Many values may belong to one response.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)");
        // Carousel header, one per message; its single column is both key and foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Carousel items get AUTOINCREMENT itemIds and reference the carousel, so deleting a
        // message removes the carousel and then its items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
        // Links a carousel item to an option parentId and is removed when the item is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)");
        // Lists the participants still active per conversation. It joins each subject link to its
        // DatabaseEntries row and then to the owning entry, keeping only ParticipantChanged
        // entries. Rows are grouped by conversation and subject, and because MAX is the only
        // aggregate, SQLite takes operation and entryId from the row with the latest timestamp.
        // HAVING keeps the group only when that latest operation is Add. Example: Add at 100 and
        // Remove at 200 drop the subject; a further Add at 300 brings it back with timestamp 300.
        _db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
        // For each entry-to-option link, finds the message stored under that entryId and then the
        // entry whose identifier equals the message's inReplyToMessageId, returning that entry's
        // entryId as originalEntryId. Inner joins drop any link whose message has a null
        // inReplyToMessageId or whose target entry is not stored.
        _db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        // Room's bookkeeping table, holding the schema identity hash that RoomOpenHelper checks
        // when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id overwrites a single row, so re-running creation
        // after a destructive drop replaces the hash instead of adding a second row. The hash must
        // match the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6336678b4cb91f034211caad0d11423')");
      }

      // Used by RoomOpenHelper for destructive migration. It drops every table and both views,
      // then lets the callbacks react; createAllTables runs afterwards to rebuild the schema.
      // room_master_table is not dropped here, and its row is overwritten by the following create.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`");
        // Views are dropped by name with DROP VIEW; DROP TABLE would fail on a view.
        _db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
        _db.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`");
        // Tells each registered callback, in registration order, that all data was discarded.
        // mCallbacks may be null when the builder registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, for a newly created file. It only forwards the event to
      // the registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection on the base class, which its transaction and query helpers use
        // afterwards.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the trigger-based change tracking that createInvalidationTracker configured, so
        // observers learn about writes to the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks see the connection only after foreign keys and tracking are active.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migration steps; it removes any full-text-search sync triggers so that
      // table rebuilds inside migrations do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migration here; onValidateSchema runs next and checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one after a migration. For each table it builds
      // an expected TableInfo from column name, SQL type, NOT NULL flag, primary-key position (0
      // for non-key, otherwise 1-based order) and default text, plus the foreign keys and indices.
      // It reads the actual table and returns a failure describing the first table that differs;
      // the views are compared by their full CREATE text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of DatabaseDeployment: developerName is key position 1, organizationId is
        // a non-key column, and there are no foreign keys or indices. HashMap sizes here are only
        // capacity hints.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDeployment = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseDeployment.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDeployment.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDeployment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseDeployment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseDeployment = new TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment);
        // TableInfo.read queries the open file; if the table is absent, the result does not equal
        // the expected info, so the check fails instead of throwing.
        final TableInfo _existingDatabaseDeployment = TableInfo.read(_db, "DatabaseDeployment");
        // A mismatch returns immediately, so later tables are not checked. The message names the
        // table and its class and prints the expected and found info side by side.
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n"
                  + " Found:\n" + _existingDatabaseDeployment);
        }
        // The expected default for displayName is the text 'User', quotes included, matching the
        // CREATE statement. A file whose column was created with a different default fails here.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipant = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseParticipant.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipant = new TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant);
        final TableInfo _existingDatabaseParticipant = TableInfo.read(_db, "DatabaseParticipant");
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n"
                  + " Found:\n" + _existingDatabaseParticipant);
        }
        // DatabaseParticipantMenu must have entryId as its sole key and one cascade foreign key to
        // DatabaseConversationEntry.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipantMenu = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseParticipantMenu.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipantMenu = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE and ON UPDATE actions, the
        // child columns and the parent columns, in that order.
        _foreignKeysDatabaseParticipantMenu.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseParticipantMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipantMenu = new TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu);
        final TableInfo _existingDatabaseParticipantMenu = TableInfo.read(_db, "DatabaseParticipantMenu");
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipantMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu).\n"
                  + " Expected:\n" + _infoDatabaseParticipantMenu + "\n"
                  + " Found:\n" + _existingDatabaseParticipantMenu);
        }
        // Twelve columns are expected, with identifier as a BLOB key and lastActivityTimestamp
        // carrying the default 0.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseConversation.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", new TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", new TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("lastActivityTimestamp", new TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", new TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", new TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", new TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversation.add(new TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", Arrays.asList("developerName"), Arrays.asList("developerName")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversation = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders; this
        // one is non-unique and ascending.
        _indicesDatabaseConversation.add(new TableInfo.Index("index_DatabaseConversation_developerName", false, Arrays.asList("developerName"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversation = new TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation);
        final TableInfo _existingDatabaseConversation = TableInfo.read(_db, "DatabaseConversation");
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n"
                  + " Found:\n" + _existingDatabaseConversation);
        }
        // Composite key: identifier at position 1 and subject at position 2. Swapping those
        // positions would fail the check even with identical columns.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        // Both the subject and identifier indices are expected; a file lacking either one fails
        // validation.
        final HashSet<TableInfo.Index> _indicesDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, Arrays.asList("identifier"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationParticipantCrossRef = new TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef);
        final TableInfo _existingDatabaseConversationParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationParticipantCrossRef");
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationParticipantCrossRef);
        }
        // Same two-column key pattern, entryId then subject, with an index on each column.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntryParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationEntryParticipantCrossRef = new TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef);
        final TableInfo _existingDatabaseConversationEntryParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationEntryParticipantCrossRef");
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef);
        }
        // unitId is key position 1 and subject position 2, with only a subject index expected.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntriesParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntriesParticipantCrossRef.add(new TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntriesParticipantCrossRef = new TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef);
        final TableInfo _existingDatabaseEntriesParticipantCrossRef = TableInfo.read(_db, "DatabaseEntriesParticipantCrossRef");
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseEntriesParticipantCrossRef);
        }
        // isAuthenticated is expected as key position 1 with default text false, and lastEventId
        // with default '0'.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAuthorizationToken = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseAuthorizationToken.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAuthorizationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseAuthorizationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseAuthorizationToken = new TableInfo("DatabaseAuthorizationToken", _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken, _indicesDatabaseAuthorizationToken);
        final TableInfo _existingDatabaseAuthorizationToken = TableInfo.read(_db, "DatabaseAuthorizationToken");
        if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n"
                  + " Expected:\n" + _infoDatabaseAuthorizationToken + "\n"
                  + " Found:\n" + _existingDatabaseAuthorizationToken);
        }
        // id is the key, and capabilitiesVersion must carry an empty-text default, written as two
        // single quotes.
        final HashMap<String, TableInfo.Column> _columnsDatabaseNotificationToken = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseNotificationToken.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", new TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseNotificationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseNotificationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseNotificationToken = new TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken);
        final TableInfo _existingDatabaseNotificationToken = TableInfo.read(_db, "DatabaseNotificationToken");
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n"
                  + " Found:\n" + _existingDatabaseNotificationToken);
        }
        // Eleven columns; entryId is the key and isDirty has the default true. The foreign key
        // maps the child column conversationId to the parent column identifier.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsDatabaseConversationEntry.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", new TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversationEntry.add(new TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", Arrays.asList("conversationId"), Arrays.asList("identifier")));
        // Both composite indices are expected to be unique. A file where either was created
        // non-unique fails here.
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntry = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, Arrays.asList("conversationId", "transcriptedTimestamp"), Arrays.asList("ASC", "ASC")));
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, Arrays.asList("conversationId", "identifier"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseConversationEntry = new TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry);
        final TableInfo _existingDatabaseConversationEntry = TableInfo.read(_db, "DatabaseConversationEntry");
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntry);
        }
        // DatabaseMessage expects entryId as the key and a cascade foreign key to the entry table
        // with matching column names.
        final HashMap<String, TableInfo.Column> _columnsDatabaseMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseMessage.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("inReplyToMessageId", new TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageReason", new TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseMessage.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseMessage = new HashSet<TableInfo.Index>(1);
        // The (entryId, inReplyToMessageId) index is checked as unique.
        _indicesDatabaseMessage.add(new TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, Arrays.asList("entryId", "inReplyToMessageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseMessage = new TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage);
        final TableInfo _existingDatabaseMessage = TableInfo.read(_db, "DatabaseMessage");
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n"
                  + " Found:\n" + _existingDatabaseMessage);
        }
        // unitId is key position 1; entryId is a required non-key column with its own non-unique
        // index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseEntries.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntries = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseEntries.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseEntries = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntries.add(new TableInfo.Index("index_DatabaseEntries_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntries = new TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries);
        final TableInfo _existingDatabaseEntries = TableInfo.read(_db, "DatabaseEntries");
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n"
                  + " Found:\n" + _existingDatabaseEntries);
        }
        // The failureReason default is an empty text. isEWTRequested and
        // estimatedWaitTimeInSeconds are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingResult = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRoutingResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("failureType", new TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("routingType", new TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("failureReason", new TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("isEWTRequested", new TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", new TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingResult.add(new TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingResult = new TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult);
        final TableInfo _existingDatabaseRoutingResult = TableInfo.read(_db, "DatabaseRoutingResult");
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingResult);
        }
        // Three columns, with id as the key and a cascade reference from parentEntryId to the
        // entry table.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingWorkResult = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseRoutingWorkResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingWorkResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingWorkResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingWorkResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingWorkResult.add(new TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingWorkResult = new TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult);
        final TableInfo _existingDatabaseRoutingWorkResult = TableInfo.read(_db, "DatabaseRoutingWorkResult");
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingWorkResult);
        }
        // optionId and parentId form the key at positions 1 and 2. optionValue expects the default
        // text NULL exactly as declared, while title and optionValue are nullable.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItem = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseOptionItem.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("optionValue", new TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseOptionItem = new TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem);
        final TableInfo _existingDatabaseOptionItem = TableInfo.read(_db, "DatabaseOptionItem");
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n"
                  + " Found:\n" + _existingDatabaseOptionItem);
        }
        // Entry-option link table: two key columns, no foreign keys, and a single optionId index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseOptionItemCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseOptionItemCrossRef = new TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef);
        final TableInfo _existingDatabaseOptionItemCrossRef = TableInfo.read(_db, "DatabaseOptionItemCrossRef");
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseOptionItemCrossRef);
        }
        // Two-column key, id then parentEntryId, with a foreign key pointing at DatabaseMessage
        // rather than at the entry table.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseAttachment.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseAttachment = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseAttachment.add(new TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseAttachment = new TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment);
        final TableInfo _existingDatabaseAttachment = TableInfo.read(_db, "DatabaseAttachment");
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n"
                  + " Found:\n" + _existingDatabaseAttachment);
        }
        // imageId is the sole key. Both the plain parentEntryId index and the unique composite
        // index must exist.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRichLink = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRichLink.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRichLink = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRichLink.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRichLink = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, Arrays.asList("parentEntryId", "imageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseRichLink = new TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink);
        final TableInfo _existingDatabaseRichLink = TableInfo.read(_db, "DatabaseRichLink");
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n"
                  + " Found:\n" + _existingDatabaseRichLink);
        }
        // Seven columns, with nullable url and formattedUrl; both the plain and the unique
        // composite indices are required.
        final HashMap<String, TableInfo.Column> _columnsDatabaseWebView = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseWebView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("queryParams", new TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("pathParams", new TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("formattedUrl", new TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseWebView = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseWebView.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseWebView = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, Arrays.asList("parentEntryId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseWebView = new TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView);
        final TableInfo _existingDatabaseWebView = TableInfo.read(_db, "DatabaseWebView");
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n"
                  + " Found:\n" + _existingDatabaseWebView);
        }
        // name and conversationId form the key. The order column is looked up by its plain name,
        // and isHidden expects the default false.
        final HashMap<String, TableInfo.Column> _columnsDatabasePreChatField = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabasePreChatField.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabasePreChatField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabasePreChatField = new HashSet<TableInfo.Index>(1);
        _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabasePreChatField = new TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField);
        final TableInfo _existingDatabasePreChatField = TableInfo.read(_db, "DatabasePreChatField");
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField).\n"
                  + " Expected:\n" + _infoDatabasePreChatField + "\n"
                  + " Found:\n" + _existingDatabasePreChatField);
        }
        // Two columns, with id as the key and the foreign key from parentEntryId to entryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseUnknownEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseUnknownEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseUnknownEntry.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseUnknownEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseUnknownEntry.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseUnknownEntry = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseUnknownEntry.add(new TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseUnknownEntry = new TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry);
        final TableInfo _existingDatabaseUnknownEntry = TableInfo.read(_db, "DatabaseUnknownEntry");
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n"
                  + " Found:\n" + _existingDatabaseUnknownEntry);
        }
        // All three columns are required, with parentEntryId as both the key and the message
        // reference.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormInputs = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormInputs.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("formTitle", new TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormInputs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormInputs.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormInputs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormInputs = new TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs);
        final TableInfo _existingDatabaseFormInputs = TableInfo.read(_db, "DatabaseFormInputs");
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n"
                  + " Found:\n" + _existingDatabaseFormInputs);
        }
        // id is the key at position 1 even though it is declared last in the map; map order does
        // not matter, only each column's recorded position does.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSingleInputSection = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseSingleInputSection.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", new TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("submitForm", new TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("sectionType", new TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSingleInputSection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSingleInputSection.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseSingleInputSection = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSingleInputSection.add(new TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSingleInputSection = new TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection);
        final TableInfo _existingDatabaseSingleInputSection = TableInfo.read(_db, "DatabaseSingleInputSection");
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n"
                  + " Found:\n" + _existingDatabaseSingleInputSection);
        }
        // id is key position 1 and parentSectionId position 2, which is the reverse of their order
        // in the map.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSelectInput = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseSelectInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("multipleSelection", new TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("selectedOptionIndex", new TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSelectInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSelectInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseSelectInput = new HashSet<TableInfo.Index>(1);
        // Expected as a unique index; it is the one that backs the foreign key from
        // DatabaseFormOptionItemCrossRef.
        _indicesDatabaseSelectInput.add(new TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSelectInput = new TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput);
        final TableInfo _existingDatabaseSelectInput = TableInfo.read(_db, "DatabaseSelectInput");
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n"
                  + " Found:\n" + _existingDatabaseSelectInput);
        }
        // Same key layout as the select input, with a non-unique parentSectionId index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDatePickerInput = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabaseDatePickerInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("minimumDate", new TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("maximumDate", new TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDatePickerInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseDatePickerInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseDatePickerInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseDatePickerInput.add(new TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseDatePickerInput = new TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput);
        final TableInfo _existingDatabaseDatePickerInput = TableInfo.read(_db, "DatabaseDatePickerInput");
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n"
                  + " Found:\n" + _existingDatabaseDatePickerInput);
        }
        // Twelve columns; every input-specific column is nullable, and inputType is required.
        final HashMap<String, TableInfo.Column> _columnsDatabaseTextInput = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseTextInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textInputType", new TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("prefixText", new TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("maximumCharacterCount", new TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textContentType", new TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("keyboardType", new TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseTextInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseTextInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseTextInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseTextInput.add(new TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseTextInput = new TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput);
        final TableInfo _existingDatabaseTextInput = TableInfo.read(_db, "DatabaseTextInput");
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n"
                  + " Found:\n" + _existingDatabaseTextInput);
        }
        // The foreign key's parent column is parentSectionId on DatabaseSelectInput, not that
        // table's id.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("parentSectionId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemCrossRef = new TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef);
        final TableInfo _existingDatabaseFormOptionItemCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemCrossRef");
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemCrossRef);
        }
        // id references DatabaseInputValue.id, an autoincrement key, and optionId carries the only
        // index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemSelectionCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemSelectionCrossRef = new TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef);
        final TableInfo _existingDatabaseFormOptionItemSelectionCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemSelectionCrossRef");
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef);
        }
        // parentEntryId is both key and message reference; formTitle may be null.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormResponse.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormResponse = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormResponse.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormResponse = new TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse);
        final TableInfo _existingDatabaseFormResponse = TableInfo.read(_db, "DatabaseFormResponse");
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n"
                  + " Found:\n" + _existingDatabaseFormResponse);
        }
        // Keyed by the same parentEntryId as its parent DatabaseFormResponse, which permits at
        // most one error per response.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormError = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseFormError.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormError.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormError = new TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError);
        final TableInfo _existingDatabaseFormError = TableInfo.read(_db, "DatabaseFormError");
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n"
                  + " Found:\n" + _existingDatabaseFormError);
        }
        // Same one-per-response shape as the error table; isCreated is a required integer flag.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRecordResult = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseRecordResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("recordReferenceId", new TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("isCreated", new TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("resultMessage", new TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRecordResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRecordResult.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRecordResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseRecordResult = new TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult);
        final TableInfo _existingDatabaseRecordResult = TableInfo.read(_db, "DatabaseRecordResult");
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n"
                  + " Found:\n" + _existingDatabaseRecordResult);
        }
        // id is the autoincrement key, while parentEntryId is a non-key column with its own index
        // and a cascade to the response.
        final HashMap<String, TableInfo.Column> _columnsDatabaseInputValue = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseInputValue.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueType", new TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueId", new TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueLabel", new TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseInputValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseInputValue.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseInputValue = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseInputValue.add(new TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseInputValue = new TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue);
        final TableInfo _existingDatabaseInputValue = TableInfo.read(_db, "DatabaseInputValue");
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n"
                  + " Found:\n" + _existingDatabaseInputValue);
        }
        // A single column serves as both key and foreign key to DatabaseMessage.
        final HashMap<String, TableInfo.Column> _columnsDatabaseCarousel = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseCarousel.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseCarousel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseCarousel.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseCarousel = new TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel);
        final TableInfo _existingDatabaseCarousel = TableInfo.read(_db, "DatabaseCarousel");
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseCarousel(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel).\n"
                  + " Expected:\n" + _infoDatabaseCarousel + "\n"
                  + " Found:\n" + _existingDatabaseCarousel);
        }
        // itemId is the key, and parentEntryId references the carousel's parentEntryId rather than
        // the message directly.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractions = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseItemWithInteractions.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractions.add(new TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractions = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractions.add(new TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractions = new TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions);
        final TableInfo _existingDatabaseItemWithInteractions = TableInfo.read(_db, "DatabaseItemWithInteractions");
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractions(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractions + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractions);
        }
        // Composite key itemId then parentId, with a cascade from the carousel item.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractionsCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(new TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", Arrays.asList("itemId"), Arrays.asList("itemId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractionsCrossRef.add(new TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractionsCrossRef = new TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef);
        final TableInfo _existingDatabaseItemWithInteractionsCrossRef = TableInfo.read(_db, "DatabaseItemWithInteractionsCrossRef");
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractionsCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractionsCrossRef);
        }
        // Views are validated by comparing the stored CREATE statement text, so whitespace and
        // line breaks must match createAllTables exactly; a reformatted view statement fails
        // validation.
        final ViewInfo _infoDatabaseActiveParticipant = new ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
        final ViewInfo _existingDatabaseActiveParticipant = ViewInfo.read(_db, "DatabaseActiveParticipant");
        if (!_infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
                  + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
                  + " Found:\n" + _existingDatabaseActiveParticipant);
        }
        // The choices view text, compared character for character with the stored statement in the
        // same way.
        final ViewInfo _infoDatabaseChoicesResponse = new ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        final ViewInfo _existingDatabaseChoicesResponse = ViewInfo.read(_db, "DatabaseChoicesResponse");
        if (!_infoDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseChoicesResponse(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse).\n"
                  + " Expected:\n" + _infoDatabaseChoicesResponse + "\n"
                  + " Found:\n" + _existingDatabaseChoicesResponse);
        }
        // Reached only if all 35 tables and both views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6336678b4cb91f034211caad0d11423", "f9af36cd376478c9425bc9dde11a3e49");
    // The helper opens the file named in the Room configuration. When that name is null,
    // SupportSQLiteOpenHelper uses an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whatever factory the builder chose, such as the platform SQLite helper, creates the real
    // helper around this callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the invalidation tracker which tables to watch and which tables each view reads, so
   * observers of a view are notified when an underlying table changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables are registered because the schema declares no full-text-search tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // View names are stored in lower case, the form the tracker uses when it resolves names in
    // observer requests.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tables;
    _tables = new HashSet<String>(3);
    _tables.add("DatabaseEntriesParticipantCrossRef");
    _tables.add("DatabaseEntries");
    _tables.add("DatabaseConversationEntry");
    // Any write to the three tables joined by DatabaseActiveParticipant invalidates observers of
    // that view. For example, inserting a DatabaseEntries row notifies anyone watching active
    // participants.
    _viewTables.put("databaseactiveparticipant", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("DatabaseOptionItemCrossRef");
    _tables.add("DatabaseConversationEntry");
    _tables.add("DatabaseMessage");
    // The choices view reads the entry table twice, but each table is listed once because a set is
    // used.
    _viewTables.put("databasechoicesresponse", _tables);
    // The varargs list names all 35 tables in the same order as createAllTables; views are
    // excluded here and are resolved through the map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseParticipantMenu","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseAuthorizationToken","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue","DatabaseCarousel","DatabaseItemWithInteractions","DatabaseItemWithInteractionsCrossRef");
  }

  /**
   * Deletes every row from every table in one transaction, then compacts the file. It refuses to
   * run on the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opening a writable connection here triggers create, migration and onOpen if the database was
    // not open yet, so foreign keys are on before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction is used so the invalidation tracker sees the changes and
      // notifies observers once it ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting deployments first already cascades through conversations and their entries; the
      // later deletes also reach tables with no foreign keys, such as participants, option items
      // and pre-chat fields.
      _db.execSQL("DELETE FROM `DatabaseDeployment`");
      _db.execSQL("DELETE FROM `DatabaseParticipant`");
      _db.execSQL("DELETE FROM `DatabaseParticipantMenu`");
      _db.execSQL("DELETE FROM `DatabaseConversation`");
      _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
      _db.execSQL("DELETE FROM `DatabaseNotificationToken`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntry`");
      _db.execSQL("DELETE FROM `DatabaseMessage`");
      _db.execSQL("DELETE FROM `DatabaseEntries`");
      _db.execSQL("DELETE FROM `DatabaseRoutingResult`");
      _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`");
      _db.execSQL("DELETE FROM `DatabaseOptionItem`");
      _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAttachment`");
      _db.execSQL("DELETE FROM `DatabaseRichLink`");
      _db.execSQL("DELETE FROM `DatabaseWebView`");
      _db.execSQL("DELETE FROM `DatabasePreChatField`");
      _db.execSQL("DELETE FROM `DatabaseUnknownEntry`");
      _db.execSQL("DELETE FROM `DatabaseFormInputs`");
      _db.execSQL("DELETE FROM `DatabaseSingleInputSection`");
      _db.execSQL("DELETE FROM `DatabaseSelectInput`");
      _db.execSQL("DELETE FROM `DatabaseDatePickerInput`");
      _db.execSQL("DELETE FROM `DatabaseTextInput`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseFormResponse`");
      _db.execSQL("DELETE FROM `DatabaseFormError`");
      _db.execSQL("DELETE FROM `DatabaseRecordResult`");
      _db.execSQL("DELETE FROM `DatabaseInputValue`");
      _db.execSQL("DELETE FROM `DatabaseCarousel`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractions`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractionsCrossRef`");
      // Marks the transaction for commit only if every delete succeeded; an exception skips this,
      // and endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction and commits or rolls back in the finally block, so a failed delete
      // never leaves the connection inside a transaction.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, and the cursor is closed
      // straight away because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is still
      // open; a caller that wrapped this call in its own transaction skips compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Room uses the
   * map to check that each needed converter has been supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own converter list, so adding a DAO means adding its
    // entry here too.
    _typeConvertersMap.put(DeploymentDao.class, DeploymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthorizationTokenDao.class, AuthorizationTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationTokenDao.class, NotificationTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantDao.class, ParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientMenuDao.class, ClientMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreChatFieldDao.class, PreChatFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveParticipantDao.class, ActiveParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationEntryDao.class, ConversationEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntriesDao.class, EntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutingResultDao.class, RoutingResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutingWorkResultDao.class, RoutingWorkResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RichLinkDao.class, RichLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionItemDao.class, OptionItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarouselDao.class, CarouselDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatabaseItemWithInteractionsDao.class, DatabaseItemWithInteractionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebViewDao.class, WebViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnknownEntryDao.class, UnknownEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormInputsDao.class, FormInputsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SingleInputSectionDao.class, SingleInputSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectInputDao.class, SelectInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatePickerInputDao.class, DatePickerInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextInputDao.class, TextInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormResponseDao.class, FormResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormErrorDao.class, FormErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormRecordResultDao.class, FormRecordResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormInputValueDao.class, FormInputValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationParticipantCrossRefDao.class, ConversationParticipantCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao.class, ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntriesCrossRefDao.class, EntriesCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionItemCrossRefDao.class, OptionItemCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormOptionItemCrossRefDao.class, FormOptionItemCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormOptionItemSelectionCrossRefDao.class, FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InteractionOptionItemCrossRefDao.class, InteractionOptionItemCrossRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No automatic migration needs a spec instance, so the returned set is empty and the builder has
   * nothing to supply.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists the automatic steps Room may chain between versions. The spec map is ignored because no
   * step uses a spec.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each step moves one version forward. Room links consecutive steps, so opening a version 3
    // file at version 6 runs 3 to 4, 4 to 5 and 5 to 6 in turn.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The covered steps are 1-2, 3-4, 4-5, 5-6, 6-7, 8-9, 9-10, 10-11 and 11-12.
    _autoMigrations.add(new CoreDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_11_12_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy getter: the first null test avoids locking once the DAO exists, and the
   * second test inside the lock stops two racing threads from both constructing one.
   */
  @Override
  public DeploymentDao deploymentDao() {
    // Fast path without locking, correct only because the field is volatile.
    if (_deploymentDao != null) {
      return _deploymentDao;
    } else {
      // Locks on this database object, the same monitor that every other DAO getter here uses, so
      // first-time creation of any two DAOs is serialized.
      synchronized(this) {
        if(_deploymentDao == null) {
          // The DAO receives this database and uses it for all of its queries.
          _deploymentDao = new DeploymentDao_Impl(this);
        }
        return _deploymentDao;
      }
    }
  }

  /**
   * authDao returns the AuthorizationTokenDao stored in its own field, built once with the same
   * locking as deploymentDao.
   */
  @Override
  public AuthorizationTokenDao authDao() {
    if (_authorizationTokenDao != null) {
      return _authorizationTokenDao;
    } else {
      synchronized(this) {
        if(_authorizationTokenDao == null) {
          _authorizationTokenDao = new AuthorizationTokenDao_Impl(this);
        }
        return _authorizationTokenDao;
      }
    }
  }

  /**
   * Lazily creates the single NotificationTokenDao; later calls return the cached instance without
   * locking.
   */
  @Override
  public NotificationTokenDao notificationTokenDao() {
    if (_notificationTokenDao != null) {
      return _notificationTokenDao;
    } else {
      synchronized(this) {
        if(_notificationTokenDao == null) {
          _notificationTokenDao = new NotificationTokenDao_Impl(this);
        }
        return _notificationTokenDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ParticipantDao under this object's lock.
   */
  @Override
  public ParticipantDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new ParticipantDao_Impl(this);
        }
        return _participantDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ClientMenuDao; a second thread arriving during creation waits on
   * the lock and then returns the same instance.
   */
  @Override
  public ClientMenuDao clientMenuDao() {
    if (_clientMenuDao != null) {
      return _clientMenuDao;
    } else {
      synchronized(this) {
        if(_clientMenuDao == null) {
          _clientMenuDao = new ClientMenuDao_Impl(this);
        }
        return _clientMenuDao;
      }
    }
  }

  /**
   * Lazily creates and caches the PreChatFieldDao.
   */
  @Override
  public PreChatFieldDao preChatFieldDao() {
    if (_preChatFieldDao != null) {
      return _preChatFieldDao;
    } else {
      synchronized(this) {
        if(_preChatFieldDao == null) {
          _preChatFieldDao = new PreChatFieldDao_Impl(this);
        }
        return _preChatFieldDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationDao.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ActiveParticipantDao.
   */
  @Override
  public ActiveParticipantDao activeParticipantDao() {
    if (_activeParticipantDao != null) {
      return _activeParticipantDao;
    } else {
      synchronized(this) {
        if(_activeParticipantDao == null) {
          _activeParticipantDao = new ActiveParticipantDao_Impl(this);
        }
        return _activeParticipantDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationEntryDao.
   */
  @Override
  public ConversationEntryDao conversationEntryDao() {
    if (_conversationEntryDao != null) {
      return _conversationEntryDao;
    } else {
      synchronized(this) {
        if(_conversationEntryDao == null) {
          _conversationEntryDao = new ConversationEntryDao_Impl(this);
        }
        return _conversationEntryDao;
      }
    }
  }

  /**
   * Lazily creates and caches the MessageDao.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazily creates and caches the EntriesDao.
   */
  @Override
  public EntriesDao entriesDao() {
    if (_entriesDao != null) {
      return _entriesDao;
    } else {
      synchronized(this) {
        if(_entriesDao == null) {
          _entriesDao = new EntriesDao_Impl(this);
        }
        return _entriesDao;
      }
    }
  }

  /**
   * routingDao returns the cached RoutingResultDao, creating it on first use.
   */
  @Override
  public RoutingResultDao routingDao() {
    if (_routingResultDao != null) {
      return _routingResultDao;
    } else {
      synchronized(this) {
        if(_routingResultDao == null) {
          _routingResultDao = new RoutingResultDao_Impl(this);
        }
        return _routingResultDao;
      }
    }
  }

  /**
   * routingWorkDao returns the cached RoutingWorkResultDao, creating it on first use.
   */
  @Override
  public RoutingWorkResultDao routingWorkDao() {
    if (_routingWorkResultDao != null) {
      return _routingWorkResultDao;
    } else {
      synchronized(this) {
        if(_routingWorkResultDao == null) {
          _routingWorkResultDao = new RoutingWorkResultDao_Impl(this);
        }
        return _routingWorkResultDao;
      }
    }
  }

  /**
   * Lazily creates and caches the AttachmentDao.
   */
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  /**
   * Lazily creates and caches the RichLinkDao.
   */
  @Override
  public RichLinkDao richLinkDao() {
    if (_richLinkDao != null) {
      return _richLinkDao;
    } else {
      synchronized(this) {
        if(_richLinkDao == null) {
          _richLinkDao = new RichLinkDao_Impl(this);
        }
        return _richLinkDao;
      }
    }
  }

  /**
   * Lazily creates and caches the OptionItemDao.
   */
  @Override
  public OptionItemDao optionItemDao() {
    if (_optionItemDao != null) {
      return _optionItemDao;
    } else {
      synchronized(this) {
        if(_optionItemDao == null) {
          _optionItemDao = new OptionItemDao_Impl(this);
        }
        return _optionItemDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CarouselDao.
   */
  @Override
  public CarouselDao carouselDao() {
    if (_carouselDao != null) {
      return _carouselDao;
    } else {
      synchronized(this) {
        if(_carouselDao == null) {
          _carouselDao = new CarouselDao_Impl(this);
        }
        return _carouselDao;
      }
    }
  }

  /**
   * itemWithInteractionsDao returns the cached DatabaseItemWithInteractionsDao, creating it on
   * first use.
   */
  @Override
  public DatabaseItemWithInteractionsDao itemWithInteractionsDao() {
    if (_databaseItemWithInteractionsDao != null) {
      return _databaseItemWithInteractionsDao;
    } else {
      synchronized(this) {
        if(_databaseItemWithInteractionsDao == null) {
          _databaseItemWithInteractionsDao = new DatabaseItemWithInteractionsDao_Impl(this);
        }
        return _databaseItemWithInteractionsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the WebViewDao.
   */
  @Override
  public WebViewDao webViewDao() {
    if (_webViewDao != null) {
      return _webViewDao;
    } else {
      synchronized(this) {
        if(_webViewDao == null) {
          _webViewDao = new WebViewDao_Impl(this);
        }
        return _webViewDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UnknownEntryDao.
   */
  @Override
  public UnknownEntryDao unknownEntryDao() {
    if (_unknownEntryDao != null) {
      return _unknownEntryDao;
    } else {
      synchronized(this) {
        if(_unknownEntryDao == null) {
          _unknownEntryDao = new UnknownEntryDao_Impl(this);
        }
        return _unknownEntryDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormInputsDao.
   */
  @Override
  public FormInputsDao formInputsDao() {
    if (_formInputsDao != null) {
      return _formInputsDao;
    } else {
      synchronized(this) {
        if(_formInputsDao == null) {
          _formInputsDao = new FormInputsDao_Impl(this);
        }
        return _formInputsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SingleInputSectionDao.
   */
  @Override
  public SingleInputSectionDao singleInputSectionDao() {
    if (_singleInputSectionDao != null) {
      return _singleInputSectionDao;
    } else {
      synchronized(this) {
        if(_singleInputSectionDao == null) {
          _singleInputSectionDao = new SingleInputSectionDao_Impl(this);
        }
        return _singleInputSectionDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SelectInputDao.
   */
  @Override
  public SelectInputDao selectInputDao() {
    if (_selectInputDao != null) {
      return _selectInputDao;
    } else {
      synchronized(this) {
        if(_selectInputDao == null) {
          _selectInputDao = new SelectInputDao_Impl(this);
        }
        return _selectInputDao;
      }
    }
  }

  /**
   * Lazily creates and caches the DatePickerInputDao.
   */
  @Override
  public DatePickerInputDao datePickerInputDao() {
    if (_datePickerInputDao != null) {
      return _datePickerInputDao;
    } else {
      synchronized(this) {
        if(_datePickerInputDao == null) {
          _datePickerInputDao = new DatePickerInputDao_Impl(this);
        }
        return _datePickerInputDao;
      }
    }
  }

  /**
   * Lazily creates and caches the TextInputDao.
   */
  @Override
  public TextInputDao textInputDao() {
    if (_textInputDao != null) {
      return _textInputDao;
    } else {
      synchronized(this) {
        if(_textInputDao == null) {
          _textInputDao = new TextInputDao_Impl(this);
        }
        return _textInputDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormResponseDao.
   */
  @Override
  public FormResponseDao formResponseDao() {
    if (_formResponseDao != null) {
      return _formResponseDao;
    } else {
      synchronized(this) {
        if(_formResponseDao == null) {
          _formResponseDao = new FormResponseDao_Impl(this);
        }
        return _formResponseDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormErrorDao.
   */
  @Override
  public FormErrorDao formErrorDao() {
    if (_formErrorDao != null) {
      return _formErrorDao;
    } else {
      synchronized(this) {
        if(_formErrorDao == null) {
          _formErrorDao = new FormErrorDao_Impl(this);
        }
        return _formErrorDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormRecordResultDao.
   */
  @Override
  public FormRecordResultDao formRecordResultDao() {
    if (_formRecordResultDao != null) {
      return _formRecordResultDao;
    } else {
      synchronized(this) {
        if(_formRecordResultDao == null) {
          _formRecordResultDao = new FormRecordResultDao_Impl(this);
        }
        return _formRecordResultDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormInputValueDao.
   */
  @Override
  public FormInputValueDao formInputValueDao() {
    if (_formInputValueDao != null) {
      return _formInputValueDao;
    } else {
      synchronized(this) {
        if(_formInputValueDao == null) {
          _formInputValueDao = new FormInputValueDao_Impl(this);
        }
        return _formInputValueDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationParticipantCrossRefDao.
   */
  @Override
  public ConversationParticipantCrossRefDao conversationParticipantCrossRefDao() {
    if (_conversationParticipantCrossRefDao != null) {
      return _conversationParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationParticipantCrossRefDao == null) {
          _conversationParticipantCrossRefDao = new ConversationParticipantCrossRefDao_Impl(this);
        }
        return _conversationParticipantCrossRefDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationEntryParticipantCrossRefDao.
   */
  @Override
  public ConversationEntryParticipantCrossRefDao conversationEntryParticipantCrossRefDao() {
    if (_conversationEntryParticipantCrossRefDao != null) {
      return _conversationEntryParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationEntryParticipantCrossRefDao == null) {
          _conversationEntryParticipantCrossRefDao = new ConversationEntryParticipantCrossRefDao_Impl(this);
        }
        return _conversationEntryParticipantCrossRefDao;
      }
    }
  }

  /**
   * Lazily creates and caches the EntriesCrossRefDao.
   */
  @Override
  public EntriesCrossRefDao entriesCrossRefDao() {
    if (_entriesCrossRefDao != null) {
      return _entriesCrossRefDao;
    } else {
      synchronized(this) {
        if(_entriesCrossRefDao == null) {
          _entriesCrossRefDao = new EntriesCrossRefDao_Impl(this);
        }
        return _entriesCrossRefDao;
      }
    }
  }

  /**
   * Lazily creates and caches the OptionItemCrossRefDao.
   */
  @Override
  public OptionItemCrossRefDao optionItemCrossRefDao() {
    if (_optionItemCrossRefDao != null) {
      return _optionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_optionItemCrossRefDao == null) {
          _optionItemCrossRefDao = new OptionItemCrossRefDao_Impl(this);
        }
        return _optionItemCrossRefDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FormOptionItemCrossRefDao.
   */
  @Override
  public FormOptionItemCrossRefDao formOptionItemCrossRefDao() {
    if (_formOptionItemCrossRefDao != null) {
      return _formOptionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_formOptionItemCrossRefDao == null) {
          _formOptionItemCrossRefDao = new FormOptionItemCrossRefDao_Impl(this);
        }
        return _formOptionItemCrossRefDao;
      }
    }
  }

  /**
   * formOptionItemCrossSelectionRefDao returns the cached FormOptionItemSelectionCrossRefDao;
   * callers must use this accessor name, which orders its words differently from the type.
   */
  @Override
  public FormOptionItemSelectionCrossRefDao formOptionItemCrossSelectionRefDao() {
    if (_formOptionItemSelectionCrossRefDao != null) {
      return _formOptionItemSelectionCrossRefDao;
    } else {
      synchronized(this) {
        if(_formOptionItemSelectionCrossRefDao == null) {
          _formOptionItemSelectionCrossRefDao = new FormOptionItemSelectionCrossRefDao_Impl(this);
        }
        return _formOptionItemSelectionCrossRefDao;
      }
    }
  }

  /**
   * itemWithInteractionsCrossRefDao returns the cached InteractionOptionItemCrossRefDao, creating
   * it on first use with the same double-checked locking as the other getters.
   */
  @Override
  public InteractionOptionItemCrossRefDao itemWithInteractionsCrossRefDao() {
    if (_interactionOptionItemCrossRefDao != null) {
      return _interactionOptionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_interactionOptionItemCrossRefDao == null) {
          _interactionOptionItemCrossRefDao = new InteractionOptionItemCrossRefDao_Impl(this);
        }
        return _interactionOptionItemCrossRefDao;
      }
    }
  }
}
