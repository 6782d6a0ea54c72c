package com.salesforce.android.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.encryption.SalesforceEncryption;
import com.salesforce.android.service.common.utilities.hashing.Hash;
import com.salesforce.android.service.common.utilities.internal.device.DeviceIdentifier;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Set;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Provides {@link SQLiteDatabase} objects that are encrypted for the specified user.
 *
 */
class DatabaseAccess implements InternalOpenHelper.OnDatabaseCreatedListener {

    /**
     * The Shared Preferences permanent list where all the sdk has created their respective
     * databases reference
     *
     * <p/>
     * This reference is stored as shared preference.
     *
     */
    private static final String SHARED_PREFS_DATABASE_LIST_NAME = "com.salesforce.android.database";
    private static final ServiceLogger log = ServiceLogging.getLogger(DatabaseAccess.class);

    private final InternalOpenHelper mDbHelper;
    private final InternalOpenHelper.Builder mDbHelperBuilder;
    private final SalesforceEncryption mSalesforceEncryption;
    private final SharedPreferences mSharedPreferences;
    private final SQLiteDatabaseHook mDatabaseHook;

    /**
     * Unique identifier for the current user
     */
    final String mUserIdentifier;

    /**
     * The name of the database that is being managed by this access class.
     */
    final String mDatabaseName;

    protected DatabaseAccess(Builder builder) {
        mDbHelper = builder.mInternalOpenHelper;
        mDbHelperBuilder = builder.mInternalOpenHelperBuilder;
        mSalesforceEncryption = builder.mSalesforceEncryption;
        mSharedPreferences = builder.mSharedPreferences;
        mUserIdentifier = builder.mUserIdentifier;
        mDatabaseName = builder.mDatabaseName;
        mDatabaseHook = builder.mDatabaseHook;

        // Registering here is what records new databases in the shared preferences list. delete()
        // and deleteAll() only act on names recorded this way.
        mDbHelper.setOnDatabaseCreatedListener(this);
    }

    /**
     * Obtain an SQLiteDatabase object that is encrypted for the specific SDK and user.
     * Note: close any Cursors returned from queries of the SQLiteDatabase.
     *
     * @return an SQLiteDatabase object that is encrypted for the specific SDK and user.
     */
    public SQLiteDatabase getDatabase() {
        SQLiteDatabase db;
        // If the first open throws, a second helper built with mDatabaseHook is tried. That helper
        // is not kept, so every failing first attempt builds a new one. A second SQLException
        // reaches the caller.
        try {
            //trying to get db with the current helper
            db = mDbHelper.getWritableDatabase(obtainPassword());
        } catch (SQLException e) {
            log.info("Encountered an exception when getting database. Attempting db migration");
            //preparing hook and object to fix db
            InternalOpenHelper internalOpenHelper = mDbHelperBuilder.databaseHook(mDatabaseHook).build();
            //fixing db using encryption hook
            db = internalOpenHelper.getWritableDatabase(obtainPassword());
        }
        return db;
    }

    /**
     * Remove all data from the database, without deleting the database or db schema.
     */
    public void clear() {
        // The handle opened here is closed after onClear, so the database, its schema and its
        // preferences entry all remain.
        SQLiteDatabase db = getDatabase();
        mDbHelper.onClear(db);
        db.close();
    }

    /**
     * Deletes backing database for the Sdk User.
     */
    public void delete() {
        //ensure that this database is known, otherwise will be a no-op.
        if (mSharedPreferences.contains(mDatabaseName)) {
            deletePermanently(mDbHelper, mDatabaseName);
        }
    }

    /**
     * Deletes all databases recorded in the shared preferences list.
     */
    public void deleteAll() {
        // Covers every name in the shared list, including databases of other SDKs and users on
        // this device.
        for (String dbName : getAllDatabaseNames()) {
            //if current user exists in the list - need to delete its database.
            if (dbName.equals(mDatabaseName)) {
                deletePermanently(mDbHelper, mDatabaseName);
            } else {
                InternalOpenHelper dbTemp = mDbHelperBuilder.databaseFileName(dbName).build();
                deletePermanently(dbTemp, dbName);
            }
        }
    }

    @Override
    public void onDatabaseCreated() {
        // Save our dbName in shared prefs, for later perusal
        mSharedPreferences.edit().putInt(mDatabaseName, 0).apply();
    }

    /**
     * Returns a hash that is used for encrypting data in the database
     */
    private String obtainPassword() {
        String password;
        try {
            // The password is derived from the database name and the user identifier. It is
            // recomputed on every open.
            password = mSalesforceEncryption.hashStringWithHmac(mDatabaseName, mUserIdentifier);
        } catch (Exception e) {
            log.error("Encountered an exception when obtaining database password from keystore\n{}", e);
            // Any failure falls back to the plain user identifier, so the password used depends on
            // whether this call succeeded.
            password = mUserIdentifier;
        }
        return password;
    }

    /**
     * @return a fresh list of all databases that were created (on this device).
     */
    private Set<String> getAllDatabaseNames() {
        return mSharedPreferences.getAll().keySet();
    }

    /**
     * Deletes and purges encryption database and files store
     */
    private void deletePermanently(InternalOpenHelper intHelper, String shaId) {
        //deleting db
        intHelper.delete();
        //removing entry in sharedPrefs,
        mSharedPreferences.edit().remove(shaId).apply();
        //removing encryption keys
        if (mSalesforceEncryption.purgeKey(shaId)) {
            log.info("Secret key for {} has been removed from the KeyStore", shaId);
        }
    }


    static class Builder {

        /**
         * Context used for the device identifier, encryption and shared preferences
         */
        protected Context mContext;

        /**
         * A unique identifier for an user.
         */
        protected String mUserId;

        /**
         * The database helper containing information about configuring the database.
         */
        protected DatabaseHelper mDatabaseHelper;

        /**
         * An object that knows how to open and create a database based on the provided @DatabaseHelper
         */
        protected InternalOpenHelper.Builder mInternalOpenHelperBuilder;

        /**
         * An object that knows how to open and create an encrypted database based on the provided @DatabaseHelper
         */
        protected InternalOpenHelper mInternalOpenHelper;

        /**
         * Property that holds the database encryption hook to encrypt/decrypt it
         */
        protected SQLiteDatabaseHook mDatabaseHook;

        /**
         * The encryption used to derive the database password and purge keys
         */
        protected SalesforceEncryption mSalesforceEncryption;

        /**
         * The shared preferences holding the list of created databases
         */
        protected SharedPreferences mSharedPreferences;

        /**
         * The unique identifier of the device.
         */
        protected String mDeviceIdentifier;

        /**
         * The unique identifier used to encrypt the database
         */
        protected String mUserIdentifier;

        /**
         * The name of the database generated.
         */
        protected String mDatabaseName;


        /*
         * Builder attributes
         */

        Builder with(Context context) {
            mContext = context;
            return this;
        }

        Builder forUser(String userId) {
            mUserId = userId;
            return this;
        }

        Builder databaseHelper(DatabaseHelper databaseHelper) {
            mDatabaseHelper = databaseHelper;
            return this;
        }

        Builder databaseHook(SQLiteDatabaseHook databaseHook) {
            mDatabaseHook = databaseHook;
            return this;
        }

        Builder internalOpenHelper(InternalOpenHelper internalOpenHelper) {
            mInternalOpenHelper = internalOpenHelper;
            return this;
        }

        Builder internalOpenHelperBuilder(InternalOpenHelper.Builder dataBaseBuilder) {
            mInternalOpenHelperBuilder = dataBaseBuilder;
            return this;
        }

        Builder encryption(SalesforceEncryption salesforceEncryption) {
            mSalesforceEncryption = salesforceEncryption;
            return this;
        }

        Builder sharedPreferences(SharedPreferences sharedPrefs) {
            mSharedPreferences = sharedPrefs;
            return this;
        }

        Builder deviceIdentifier(String identifier) {
            mDeviceIdentifier = identifier;
            return this;
        }


        /**
         * Order matters here: the device id feeds the user identifier, the identifier feeds the
         * name, and the name feeds the open helper. Only the context and the database helper are
         * required.
         */
        public DatabaseAccess build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mDatabaseHelper);

            if (mDatabaseHook == null) {
                mDatabaseHook = new InternalDatabaseHook();
            }

            if (mDeviceIdentifier == null) {
                // The device lookup happens only when no identifier was supplied.
                mDeviceIdentifier = new DeviceIdentifier.Builder().with(mContext).build().getDeviceId();
            }

            // With userId "u1" and device id "d9", the identifier is "u1d9". With no userId, it is
            // just "d9".
            if (mUserId == null) {
                mUserIdentifier = mDeviceIdentifier;
            } else {
                mUserIdentifier = mUserId + mDeviceIdentifier;
            }
            // Each SDK and user pair gets its own file name and preferences key, for example
            // sha1(sdkId + "u1d9").
            mDatabaseName = Hash.sha1(mDatabaseHelper.getSdkIdentifier() + mUserIdentifier);

            if (mInternalOpenHelperBuilder == null) {
                mInternalOpenHelperBuilder = new InternalOpenHelper.Builder().with(mContext).databaseHelper(mDatabaseHelper);
            }

            if (mInternalOpenHelper == null) {
                // A helper passed in through internalOpenHelper is used as is and is never given
                // mDatabaseName.
                mInternalOpenHelper = mInternalOpenHelperBuilder.databaseFileName(mDatabaseName).build();
            }

            if (mSalesforceEncryption == null) {
                mSalesforceEncryption = new SalesforceEncryption(mContext);
            }

            if (mSharedPreferences == null) {
                // All SDKs using this class share one preferences file, which is why deleteAll()
                // reaches their databases too.
                mSharedPreferences = mContext.getSharedPreferences(DatabaseAccess.SHARED_PREFS_DATABASE_LIST_NAME, Context.MODE_PRIVATE);
            }


            return new DatabaseAccess(this);
        }
    }

}
