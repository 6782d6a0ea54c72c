/*
 * Defines the Room migrations for this database and exposes them through allMigrations. Each
 * migration builds replacement tables under a `_new_` prefix, copies the old rows into them, drops
 * the old tables and renames the new ones into place, all inside one transaction. The 7→8
 * migration reads every stored token row, keeps the one whose JWT was issued most recently, and
 * inserts it as the only row. The 12→13 migration copies option items once for each parent they
 * are linked to, so their key becomes the pair (optionId, parentId). It also adds the
 * cross-reference tables and indexes that go with that key.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Provides collection of migrations for Room Database by API version.
 */
internal object Migrations {

    /**
     * Migration from database version 7 to 8 changed the entity model for authorization tokens;
     * the most recently issued token is carried over to the new schema.
     */
    private val migration7to8 = object : Migration(7, 8) {
        private val TAG = "Migration7to8"
        private val logger = Logger.getLogger(TAG)
        override fun migrate(database: SupportSQLiteDatabase) {
            // The transaction covers the table creation, the copy and the drop/rename, so they
            // commit together when setTransactionSuccessful is reached before endTransaction.
            database.beginTransaction()
            // Step 0: Create new table with the expected new schema.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` " +
                    "\n(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', " +
                    "\n`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"
            )
            // Declared outside the try so the finally block can close it, even if the query or a
            // read throws.
            var cursor: Cursor? = null
            try {
                // Step 1: Get a list of all authentications persisted to the old schema
                var latestAuth: Auth? = null
                // Only jwt and refreshToken are read; the new row gets its other columns from
                // fixed values below.
                cursor = database.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
                val tempJwtIndex = cursor.getColumnIndex("jwt")
                val tempRefreshTokenIndex = cursor.getColumnIndex("refreshToken")
                while (cursor.moveToNext()) {
                    // A NULL column becomes a Kotlin null, and getLatestJWT then skips that row
                    // rather than parsing it.
                    val tempJwt = if (cursor.isNull(tempJwtIndex)) null else cursor.getString(tempJwtIndex)
                    val tempRefreshToken = if (cursor.isNull(tempRefreshTokenIndex)) null else cursor.getString(
                        tempRefreshTokenIndex
                    )
                    // Folds every row into a single running result, so after the loop latestAuth
                    // holds the newest valid token or stays null if no row had both values.
                    latestAuth = getLatestJWT(latestAuth, tempJwt, tempRefreshToken)
                }
                // Step 2: Insert the latest JWT, if any
                if (latestAuth != null) {
                    val contentValues = ContentValues()
                    contentValues.put("jwt", (latestAuth as Auth).rawJwt)
                    contentValues.put("refreshToken", (latestAuth as Auth).refreshToken)
                    // The new table's primary key is isAuthenticated, so it can hold at most one
                    // row per value; the carried-over token is the single unauthenticated row,
                    // with lastEventId reset to "0".
                    contentValues.put("lastEventId", "0")
                    contentValues.put("isAuthenticated", false)
                    database.insert(
                        "_new_DatabaseAuthorizationToken",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        contentValues
                    )
                } else {
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }
            } catch (ex: Exception) {
                // Exceptions from reading, parsing or inserting are logged here and not rethrown,
                // so control continues into the finally block.
                logger.log(Level.WARNING, "Migration failure: " + ex.message)
            } finally {
                // The cursor is closed before the table it reads from is dropped.
                cursor?.close()
                // Step 3: Drop the old table and rename the new table
                database.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                database.execSQL(
                    "ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`"
                )
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        // Returns whichever of the running result and the current row has the later issuedAt
        // claim. A row with a null jwt or refreshToken leaves the running result unchanged. The
        // comparison is strict, so on a tie the earlier-read token wins. For example, rows issued
        // at 100, 200 and 200 keep the first 200 token.
        private fun getLatestJWT(latestAuth: Auth?, tempJwt: String?, tempRefreshToken: String?): Auth? {
            if (tempJwt == null || tempRefreshToken == null) {
                return latestAuth
            }
            // Parsed with isAuthenticated = false, which matches the flag the row is inserted
            // with.
            val currentAuth = Auth.parseJwt(tempJwt, tempRefreshToken, isAuthenticated = false)
            return if (latestAuth == null || currentAuth.claims.issuedAt.compareTo(
                    latestAuth.claims.issuedAt
                ) > 0
            ) {
                currentAuth
            } else {
                latestAuth
            }
        }
    }

    /**
     * Migration from database version 12 to 13 keys option items by option id and parent id.
     */
    private val migration12to13 = object : Migration(12, 13) {
        private val TAG = "Migration12to13"
        private val logger = Logger.getLogger(TAG)
        override fun migrate(database: SupportSQLiteDatabase) {
            // Unlike 7→8, a failure here is rethrown. endTransaction then runs without
            // setTransactionSuccessful, and the whole migration is rolled back.
            database.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")
            // Step 0: Create new tables with the expected new schema.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (" +
                    "\n`optionId` TEXT NOT NULL, " +
                    "\n`title` TEXT, " +
                    "\n`type` TEXT NOT NULL, " +
                    "\n`sortId` INTEGER NOT NULL, " +
                    "\n`optionValue` TEXT DEFAULT NULL, " +
                    "\n`parentId` TEXT NOT NULL, " +
                    "\nPRIMARY KEY(`optionId`,`parentId`)" +
                    "\n)"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (" +
                    "\n`parentSectionId` INTEGER NOT NULL, " +
                    "\n`parentId` TEXT NOT NULL, " +
                    "\nPRIMARY KEY(`parentSectionId`,`parentId`)," +
                    "\nFOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE " +
                    "\n)"
            )
            // This table is new in version 13 and starts empty; only its schema and parentId index
            // are created.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (" +
                    "\n`itemId` INTEGER NOT NULL, " +
                    "\n`parentId` TEXT NOT NULL, " +
                    "\nPRIMARY KEY(`itemId`,`parentId`)," +
                    "\nFOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE " +
                    "\n)"
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` " +
                    "\nON `DatabaseItemWithInteractionsCrossRef` (`parentId`)"
            )
            try {
                // Each copy uses an inner JOIN, so an option item with no link in a given
                // cross-ref table gets no row from that copy. An item linked to several parents
                // gets one row per parent.
                database.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId"
                )
                // INSERT OR REPLACE means a row with the same (optionId, parentId) as an earlier
                // copy replaces it instead of failing the migration.
                database.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId"
                )
                // Form-section parents get a text id built from a fixed prefix and the section
                // number. For example, parentSectionId 5 becomes 'FormOptionItemCrossRef5'.
                database.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId"
                )
                // Builds the same prefixed parentId for each section, so a section row here
                // matches the option-item rows copied for it just above.
                database.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                        "SELECT DatabaseFormOptionItemCrossRef.parentSectionId, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseFormOptionItemCrossRef"
                )

                // Step 3: Drop the old tables and rename the new tables to match
                database.execSQL("DROP TABLE `DatabaseOptionItem`")
                // The old tables are dropped only after all four copies have read from them.
                database.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")
                database.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
                database.execSQL(
                    "ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`"
                )
                // Created after the rename, so the index is attached to the table under its final
                // name.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` " +
                        "\nON `DatabaseFormOptionItemCrossRef` (`parentId`)"
                )
                logger.log(Level.INFO, "Migration end successful")
                database.setTransactionSuccessful()
            } catch (ex: Exception) {
                logger.log(Level.WARNING, "Migration failure: " + ex.message)
                throw ex
            } finally {
                logger.log(Level.INFO, "Migration transaction end")
                database.endTransaction()
            }
        }
    }

    /**
     * Lists the migrations that are defined in this object.
     */
    val allMigrations: Array<Migration> = arrayOf(migration7to8, migration12to13)
}
