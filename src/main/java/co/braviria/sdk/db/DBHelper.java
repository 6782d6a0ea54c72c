/*
 * Provides one shared OrmLite SQLite helper for the SDK's local database, which holds the Activity
 * table. getInstance creates the helper lazily from the application context and counts each
 * acquisition, so every getInstance call should be paired with one close. close decrements that
 * count. Only when the count reaches zero does it close the database and drop the instance, and
 * the next getInstance then builds a fresh helper.
 */
package co.braviria.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.braviria.sdk.VMobRuntimeException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.util.ContextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Helper class managing database creation and version management.
 * Maintaining a single, usage-counted instance of this class ensures no two connections are open
 * at a time to the local database.
 */
public final class DBHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = DBHelper.class.getName();
    private static final String DATABASE_NAME ="internalVMobDB";
    /**
     * Raising this value makes the open helper call onUpgrade with the stored old version, so each
     * schema change needs a matching branch there.
     */
    private static final int DATABASE_VERSION = 5;
    private static DBHelper sHelper = null;
    /**
     * Counts getInstance calls not yet balanced by close, and it is changed only while the class
     * lock is held.
     */
    private static volatile int sUsageCounter = 0;

    private DBHelper(final Context context) {
        // Passing the application context keeps this long-lived singleton from holding on to a
        // shorter-lived context.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DBHelper getInstance() {
        if (sHelper == null) {
            sHelper = new DBHelper(ContextUtils.getAppContext()            );
        }

        ++sUsageCounter;

        return sHelper;
    }

    @Override
    public void onCreate(final SQLiteDatabase database,
                         final ConnectionSource connectionSource) {
        try {
            // A fresh install creates the Activity table from its current mapping, while onUpgrade
            // runs only for databases that already exist.
            TableUtils.createTable(connectionSource, Activity.class);

        } catch (final SQLException sqEx) {
            throw new VMobRuntimeException("Could not create DB", sqEx);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database,
                          final ConnectionSource connectionSource,
                          final int oldVersion, final int newVersion) {

        if (oldVersion < 5) {
            try {
                // Databases below version 5 lack the sendTimestamp column. A failure to add it is
                // logged and not rethrown, so the upgrade still completes.
                getDao(Activity.class).executeRaw("ALTER TABLE Activity ADD COLUMN sendTimestamp LONG;");

            } catch (final SQLException sqEx) {
                Log.e(TAG, "Failed to add the sendTimestamp column to the Activity table in the local DB", sqEx);

            }
        }
    }

    @Override
    public synchronized void close() {
        synchronized (DBHelper.class) {
            --sUsageCounter;

            // The <= 0 check and the reset to zero stop extra close calls from driving the counter
            // negative.
            if (sUsageCounter <= 0) {
                if (isOpen()) {
                    // The instance is cleared only when the database was open; otherwise the
                    // existing helper is kept and only the counter resets.
                    super.close();
                    sHelper = null;
                }

                sUsageCounter = 0;
            }
        }
    }
}
