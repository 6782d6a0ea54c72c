package co.braviria.sdk.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.network.ActivitiesSendRequest;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.SharedPreferencesUtils;
import co.braviria.sdk.util.Utils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stores activities in the local DB or sends them at once, and uploads stored batches under count
 * and age rules. The sendTimestamp column marks rows claimed by a send in progress: it holds that
 * send's elapsedRealtime and is cleared if the send fails.
 */
public class ActivityUtils {

    private static final String TAG = ActivityUtils.class.getName();

    private static final int ACTIVITIES_MAX_KEEP_COUNT = 1000;
    private static final int ACTIVITIES_MAX_KEEP_TIME = 30; /* days */

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long THIRTY_MINS_MILLIS = 30 * 60 * 1000;

    /**
     * Read once at class load, then kept in step with the stored value by logAppStartup.
     */
    private static long sAppStartupActivityLastTime = SharedPreferencesUtils.getLong(
            SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME, 0);

    /**
     * A single thread, so async sends run one after another.
     */
    private static ScheduledThreadPoolExecutor sActivitiesAsyncSender =
            new ScheduledThreadPoolExecutor(1);
    private static ScheduledThreadPoolExecutor sActivitiesForegroundSender;
    private static Handler sActivitiesForegroundStopHandler = new Handler(Looper.getMainLooper());
    /**
     * shutdown() drops the periodic task under ScheduledThreadPoolExecutor's default policy. A
     * shut-down executor cannot restart, so the start method builds a new one.
     */
    private static Runnable sActivitiesForegroundStopCb = new Runnable() {
        @Override
        public void run() {
            if (sActivitiesForegroundSender != null && !sActivitiesForegroundSender.isShutdown()) {
                Log.d(TAG, "Stopping scheduled sending of activities in foreground...");
                sActivitiesForegroundSender.shutdown();
            }
        }
    };

    public static void logAppStartup() {
        long currentTime = System.currentTimeMillis();
        // Example: stored 10:00 and now 10:20 gives 1,200,000 ms, inside the window, so nothing is
        // logged. At 10:31 it logs.
        long timeSinceLastAppStartupActivity = currentTime - sAppStartupActivityLastTime;

        // Log the "App startup" activity only if 30 minutes have passed since the last time
        // it was logged (or the stored time lies in the future).
        if (timeSinceLastAppStartupActivity <= THIRTY_MINS_MILLIS
                && timeSinceLastAppStartupActivity >= 0) {

            Log.d(TAG, "\"App startup\" activity not logged by the VMob SDK, because it hasn't " +
                    "been 30 minutes since the last time it was logged");
            return;
        }

        // The time is saved before logging, so the 30-minute window starts even if the log itself
        // fails.
        sAppStartupActivityLastTime = currentTime;
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME,
                sAppStartupActivityLastTime);

        logActivity(ActivityFactory.appStartup());
    }

    /**
     * Logs the activity and if it's a priority activity, tries to send it to the server.
     *
     * @param activity The activity to be logged.
     */
    public static void logActivity(final Activity activity) {
        logActivity(activity, null);
    }

    /**
     * Logs the activity and if it's a priority activity, tries to send it to the server.
     *
     * @param activity The activity to be logged.
     * @param callback If the activity is a priority activity, this callback will be called depending on what
     *                 happened.
     */
    public static void logActivity(final Activity activity, final VMob.ResultCallback<Void> callback) {
        // A force-send activity skips the DB when the send succeeds. Only a failed send stores it,
        // and the callback then reports the DB result, not the network failure.
        if (activity.getActionTypeCode().isForceSend()) {
            List<Activity> activitiesToSend = new ArrayList<>(1);
            activitiesToSend.add(activity);

            sendActivitiesRequest(activitiesToSend, new VMob.ResultCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Log.d(TAG, "Activity \"" + activity + "\" sent to the backend successfully");
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailure(VMobException exception) {
                    Log.w(TAG, "Activity \"" + activity + "\" failed to be sent to the backend, " +
                            "logging it on the local DB", exception);
                    logActivityOnLocalDB(activity, callback);
                }
            });
        } else {
            logActivityOnLocalDB(activity, callback);
        }
    }

    /**
     * Disabled tracking is reported as success, so callers see no failure.
     */
    private static void logActivityOnLocalDB(Activity activity, final VMob.ResultCallback<Void> callback) {
        Log.d(TAG, "Logging activity: " + activity);

        // Log activity on the local DB only if activity tracking is enabled
        if (!ConfigurationUtils.isActivitiesTrackingEnabled()) {
            Log.w(TAG, "Activity not logged in local DB because activity tracking is disabled");
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        try {
            Dao<Activity, ?> activityDao = DBHelper.getInstance().getDao(Activity.class);

            // Up to 5 create attempts, stopping at the first that succeeds.
            int tryCount = 5;
            Exception lastException;

            do {
                lastException = null;
                try {
                    activityDao.create(activity);
                } catch (SQLException e) {
                    lastException = e;
                }
                tryCount--;
            } while (lastException != null && tryCount > 0);

            if (lastException != null) {
                throw (SQLException) lastException;
            }

            if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error while writing activities to database", e);
            if (callback != null) {
                // The failure carries a null exception, as every failure from this class does.
                callback.onFailure(null);
            }
        }
    }

    /**
     * This method sends the activities to the server asynchronously. The actual check following
     * the activity rules is done by {@link ActivityUtils#sendActivitiesToServer(boolean, co.braviria.sdk.VMob.ResultCallback)}
     *
     * @param forceSend Set to true in order to send the activities without checking the send rules.
     * @param resultCallback The callback if the activities success or fail to be sent.
     */
    public static void sendActivitiesToServerAsync(final boolean forceSend,
            final VMob.ResultCallback<Void> resultCallback) {
        // Callers return at once. Sends from this method never overlap each other, but they can
        // overlap foreground sends.
        sActivitiesAsyncSender.execute(new Runnable() {
            @Override
            public void run() {
                sendActivitiesToServer(forceSend, resultCallback);
            }
        });
    }

    /**
     * This method sends the activities stored on the device DB to the server. The actual send is
     * only done if the number of activities stored on the device exceeds the configured minimum
     * send count, or if any stored activity is older than the configured maximum send time.
     *
     * @param forceSend Set to true in order to send the activities without checking the send rules.
     * @param resultCallback The callback if the activities success or fail to be sent.
     */
    public static void sendActivitiesToServer(boolean forceSend, VMob.ResultCallback<Void> resultCallback) {
        Log.d(TAG, "Trying to send activities to the server...");

        // Every early exit, including having nothing to send, reports failure, so callers cannot
        // tell a skip from an error.
        if (!VMob.isInitialized() || !Utils.isConnectedToInternet()) {
            Log.w(TAG, "The device is not connected to the internet or VMob SDK is not initialized, so there is no " +
                    "way to send the activities to the server");
            onActivitiesSendFailure(resultCallback);
            return;
        }

        try {
            Dao<Activity, ?> activityDao = DBHelper.getInstance().getDao(Activity.class);

            if (forceSend) {
                Log.d(TAG, "Trying to force send the activities without checking the rules...");
                forceSendActivitiesToServer(activityDao, resultCallback);

            } else {
                boolean sendActivities = false;

                long activitiesLoggedCount = activityDao.countOf();

                // The test is strictly greater: with a minimum of 50, 50 stored rows do not
                // trigger a send, but 51 do.
                if (activitiesLoggedCount > ConfigurationUtils.getActivitiesMinSendCount()) {
                    // We don't have to continue checking, the numbers of activities to be sent
                    // is more than the values specified on the configuration
                    sendActivities = true;

                } else {
                    Calendar calendar = Calendar.getInstance();
                    // The value is in minutes: with 60, any row created over an hour ago triggers
                    // a send.
                    calendar.add(Calendar.MINUTE, -ConfigurationUtils.getActivitiesMaxSendTime());

                    long activitiesMaxSendTimeCount = activityDao.queryBuilder()
                            .where().lt("created", calendar.getTime()).countOf();
                    if (activitiesMaxSendTimeCount > 0) {
                        // There are activities that are older than the maximum send time, so
                        // we can send them
                        sendActivities = true;
                    }
                }

                if (sendActivities) {
                    Log.d(TAG, "Sending activities to the server...");
                    forceSendActivitiesToServer(activityDao, resultCallback);

                } else {
                    Log.d(TAG, "Activities have not been sent to the server, not enough activities " +
                            "have been logged (" + activitiesLoggedCount + ") or they have not been " +
                            "logged long ago");
                    onActivitiesSendFailure(resultCallback);
                }
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error while reading activities from database", e);
            onActivitiesSendFailure(resultCallback);
        }
    }

    /**
     * Claims the eligible rows, sends them, then deletes them on success or releases them on
     * failure.
     */
    private static void forceSendActivitiesToServer(final Dao<Activity, ?> activityDao,
            final VMob.ResultCallback<Void> resultCallback) {
        // One value both stamps the rows claimed here and later finds them for delete or reset, so
        // rows claimed by another send are left alone.
        long timeSinceBoot = SystemClock.elapsedRealtime();

        try {
            // Delete expired activities before sending them to the server
            deleteExpiredActivities(activityDao);

            // A shared where to query the activities that need to be sent to the server
            QueryBuilder<Activity, ?> activityQb = activityDao.queryBuilder();
            Where<Activity, ?> activitiesToSendWhere;
            // Matches unclaimed rows, rows stamped in an earlier boot (the stamp is above now
            // because elapsedRealtime restarts at boot), and claims over 5 minutes old. Example
            // with now at 600,000: stamps null, 700,000 and 200,000 match, while 400,000 is still
            // in flight.
            activitiesToSendWhere = activityQb.where().isNull("sendTimestamp").or()
                    .gt("sendTimestamp", timeSinceBoot).or()
                    // If the send timestamp is 5 minutes before timeSinceBoot, the activities
                    // send should have failed, so we can try to send them again
                    .lt("sendTimestamp", timeSinceBoot - (1000 * 60 * 5));

            // Update the send timestamp of the activities we are about to send
            UpdateBuilder<Activity, ?> activityUb = activityDao.updateBuilder();
            // Claims the rows before the request, so an overlapping send sees a recent stamp
            // and skips them.
            activityUb.setWhere(activitiesToSendWhere);
            activityUb.updateColumnValue("sendTimestamp", timeSinceBoot);
            activityUb.update();

            // Get the claimed activities from DB ordered by created date descending
            activityQb.orderBy("created", false).where().eq("sendTimestamp", timeSinceBoot);
            final List<Activity> activitiesToSend = activityQb.query();

            if (activitiesToSend.size() > 0) {
                sendActivitiesRequest(activitiesToSend, new VMob.ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        Log.d(TAG, "Activities sent to the server successfully");

                        try {
                            // Delete the sent activities from database
                            DeleteBuilder<Activity, ?> deleteUb = activityDao.deleteBuilder();
                            // Deletes only rows carrying this send's stamp.
                            deleteUb.where().eq("sendTimestamp", timeSinceBoot);
                            deleteUb.delete();
                        } catch (SQLException e) {
                            Log.e(TAG, "Error while deleting sent activities from DB", e);
                        }

                        onActivitiesSendSuccessful(resultCallback);
                    }

                    @Override
                    public void onFailure(VMobException e) {
                        Log.w(TAG, "Activities failed to be sent to the backend", e);

                        try {
                            UpdateBuilder<Activity, ?> activityUb = activityDao.updateBuilder();
                            activityUb.where().eq("sendTimestamp", timeSinceBoot);
                            // Clearing the stamp makes the rows eligible on the next send instead
                            // of after the 5-minute wait.
                            activityUb.updateColumnValue("sendTimestamp", null);
                            activityUb.update();
                        } catch (SQLException ex) {
                            Log.e(TAG, "Error while updating activities in the DB after the send failed", ex);
                        }

                        onActivitiesSendFailure(resultCallback);
                    }
                });

            } else {
                Log.d(TAG, "There are no activities to send to the server");
                // Having nothing to send is reported as a failure.
                onActivitiesSendFailure(resultCallback);
            }

        } catch (SQLException e) {
            Log.e(TAG, "Error while reading or updating activities from the DB", e);
            onActivitiesSendFailure(resultCallback);
        }
    }

    /**
     * Deletes the activities that are expired according to two rules:
     * 1- Cleanup the database to only store a maximum of
     *    {@link ActivityUtils#ACTIVITIES_MAX_KEEP_COUNT} most recent activities.
     * 2- Delete all activities with a date older than {@link ActivityUtils#ACTIVITIES_MAX_KEEP_TIME}
     *    days.
     *
     * @param activityDao The DAO to the Activity table.
     */
    private static void deleteExpiredActivities(Dao<Activity, ?> activityDao) {
        try {
            Log.d(TAG, "Deleting expired activities from the local DB...");

            // Only delete activities on rule 1 if the local DB has more than ACTIVITIES_MAX_KEEP_COUNT
            // activities stored.
            if (activityDao.countOf() > ACTIVITIES_MAX_KEEP_COUNT) {

                // Rule 1: Cleanup the DB to only store a maximum of ACTIVITIES_MAX_KEEP_COUNT most
                // recent activities.
                DeleteBuilder<Activity, ?> deleteBuilder = activityDao.deleteBuilder();

                // Keeps the 1,000 newest rows by created, so 1,250 rows leave 1,000.
                deleteBuilder.where().not().in("id", activityDao.queryBuilder()
                                .selectColumns("id")
                                .orderBy("created", false)
                                .limit((long) ACTIVITIES_MAX_KEEP_COUNT)
                );
                deleteBuilder.delete();
            }

            Calendar calendar = Calendar.getInstance();
            // Rule 2 runs even when rule 1 was skipped.
            calendar.add(Calendar.DAY_OF_YEAR, -ACTIVITIES_MAX_KEEP_TIME);

            // Rule 2: Delete all activities with a date older than ACTIVITIES_MAX_KEEP_TIME days.
            DeleteBuilder<Activity, ?> deleteBuilder = activityDao.deleteBuilder();

            deleteBuilder.where().lt("created", calendar.getTime());
            deleteBuilder.delete();

        } catch (SQLException e) {
            Log.e(TAG, "Error while deleting expired activities from database", e);
        }
    }

    private static void sendActivitiesRequest(List<Activity> activities, VMob.ResultCallback<Void> callback) {
        Network.sendRequest(new ActivitiesSendRequest(activities), callback);
    }

    private static void onActivitiesSendSuccessful(VMob.ResultCallback<Void> resultCallback) {
        if (resultCallback != null) {
            resultCallback.onSuccess(null);
        }
    }

    /**
     * Always passes a null exception.
     */
    private static void onActivitiesSendFailure(VMob.ResultCallback<Void> resultCallback) {
        if (resultCallback != null) {
            resultCallback.onFailure(null);
        }
    }

    /**
     * Schedules a periodic activity sending while the app is in foreground. The scheduled
     * sending is stopped 60 seconds after {@link ActivityUtils#stopSendingActivitiesInForeground()}
     * is called.
     * <p/>
     * The activities are only sent if they met the send rules noted here:
     * {@link co.braviria.sdk.activity.ActivityUtils#sendActivitiesToServer(boolean, co.braviria.sdk.VMob.ResultCallback)}
     */
    public static void startSendingActivitiesInForeground() {
        // There is at most one live foreground executor. A call while it runs only cancels a
        // pending stop.
        if (sActivitiesForegroundSender == null || sActivitiesForegroundSender.isShutdown()) {
            Log.d(TAG, "Starting scheduled sending of activities in foreground...");

            sActivitiesForegroundSender = new ScheduledThreadPoolExecutor(1);

            // The first run is immediate, then it repeats every interval in minutes. The interval
            // is read only when the executor is created.
            sActivitiesForegroundSender.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    sendActivitiesToServer(false, null);
                }
            }, 0, ConfigurationUtils.getActivitiesUploadIntervalForeground(), TimeUnit.MINUTES);
        }

        // Cancel any pending stop, so a quick stop/start sequence keeps the sender running
        sActivitiesForegroundStopHandler.removeCallbacks(sActivitiesForegroundStopCb);
    }

    /**
     * Stops the scheduled sending of activities when the app moves to background.
     */
    public static void stopSendingActivitiesInForeground() {
        // If the app returns within 60 s, the start method removes this pending stop, so short
        // trips to the background keep the sender alive.
        if (sActivitiesForegroundSender != null && !sActivitiesForegroundSender.isShutdown()) {
            // We post the scheduled stop after 60 seconds
            sActivitiesForegroundStopHandler.postDelayed(sActivitiesForegroundStopCb, 60000);
        }
    }

}
