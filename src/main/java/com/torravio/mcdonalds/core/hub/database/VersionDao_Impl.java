/*
 * Stores and reads the hub's version text in the `version` table through one RoomDatabase. The
 * constructor builds an insert adapter and an update adapter once. insertVersion and updateVersion
 * each wrap one adapter call in its own transaction. getVersion runs a one-off query that reads
 * only the row whose _id is 1. upsert hands the string to the interface's default body, with this
 * instance as the DAO.
 */
package com.torravio.mcdonalds.core.hub.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of VersionDao, in the form its annotation processor writes: the hub's one version row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, so a row whose _id already exists is replaced rather
  // than rejected, and inserting the same id twice leaves one row.
  private final EntityInsertionAdapter<DbHubVersion> __insertionAdapterOfDbHubVersion;

  private final EntityDeletionOrUpdateAdapter<DbHubVersion> __updateAdapterOfDbHubVersion;

  public VersionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbHubVersion = new EntityInsertionAdapter<DbHubVersion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `version` (`_id`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DbHubVersion entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindString(2, entity.getVersion());
      }
    };
    this.__updateAdapterOfDbHubVersion = new EntityDeletionOrUpdateAdapter<DbHubVersion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `version` SET `_id` = ?,`version` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DbHubVersion entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindString(2, entity.getVersion());
        // The third placeholder is the WHERE id, so an entity whose id matches no row changes
        // nothing and raises no error.
        statement.bindLong(3, entity.get_id());
      }
    };
  }

  @Override
  public long insertVersion(final DbHubVersion version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDbHubVersion.insertAndReturnId(version);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVersion(final DbHubVersion version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbHubVersion.handle(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final String version) {
    // Runs the interface's default upsert, passing this instance as the DAO that body works on.
    VersionDao.DefaultImpls.upsert(VersionDao_Impl.this, version);
  }

  @Override
  public DbHubVersion getVersion() {
    // The query has no placeholders, hence 0 arguments; the statement comes from Room's pool and
    // goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM version WHERE _id = 1 ", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Only the first row is read; an empty table, or one with no row at _id 1, gives null.
      if (_cursor.moveToFirst()) {
        return new DbHubVersion(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfVersion));
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
